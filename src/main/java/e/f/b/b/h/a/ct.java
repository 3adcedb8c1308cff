/*
 * Chained setters record modules for the ss component; i() passes them, with fresh a10, hi1, m20,
 * do0 and qi1 instances, into a new ft.
 */
package e.f.b.b.h.a;

public final class ct implements xw {

	public final ss f;
	public q80 a;
	public d30 b;
	public ch1 c;
	public le1 d;
	public md1 e_4;

	public ct(ss component) {
        this.f = component;
    }

	public ct(ss component, vs ignored) {
		this(component);
	}

	@Override
	@Deprecated
	public final xw n(rx options) {
        // The rx value goes to v72.a but is never stored, so it has no effect on what i() builds.
        v72.a(options);
        return this;
    }

	/** {@inheritDoc} */
	@Override
	public final xw v(q80 module) {
		v72.a(module);
		this.a = module;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public final xw z(d30 module) {
		v72.a(module);
		this.b = module;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public final a30 m(ch1 module) {
		// These three setters skip v72.a, and i() passes c, d and e_4 to ft as they are, null if
		// never set.
		this.c = module;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public final a30 o(le1 module) {
		this.d = module;
		return this;
	}

	/** {@inheritDoc} */
	@Override
	public final a30 B(md1 module) {
		this.e_4 = module;
		return this;
	}

	/**
	 * Creates the component; the q80 and d30 modules must have been set.
	 */
	@Override
	public final Object i() {
		v72.c(a, q80.class);
		v72.c(b, d30.class);

		return new ft(f, new a10(),
				new hi1(), new m20(), new do0(),
				a, b, new qi1(),
				c, d, e_4, null);
	}

}
