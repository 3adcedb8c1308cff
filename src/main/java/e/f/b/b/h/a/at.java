/*
 * Builds one component's graph of c82 provider fields and uses it to assemble ad objects on
 * demand. The constructor takes eleven modules and keeps nine of them. It fills the fields in
 * order, each from modules, earlier fields or this component. a() calls get() on many of those
 * providers, constructs its other inputs directly and combines everything into a t00<nx>, while
 * b(), c() and d() each return a single value. The static one-argument methods hand a component's
 * fields to code holding an at, and e() creates a dt bound to this component.
 */
package e.f.b.b.h.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzdqz;
import com.google.android.gms.internal.ads.zzdwv;
import com.google.android.gms.internal.ads.zzdww;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class at extends hx {
    /**
     * Kept because a() reads many values from this module after construction through the static ss
     * calls, not only through fields of this class.
     */
    public final ss a2;

    /**
     * Read after construction by a(), d() and q(); k30.b on this object gives the gh1 value, while
     * the constructor's Y wraps the same object through k30.a as a provider.
     */
    public final d30 a;

    public final qi1 b;

    public final ch1 c;

    public final le1 d;

    public final md1 e_4;

    public final a10 f;

    public final do0 g;

    public final q80 h;

    public c82<String> i;

    public c82<oi1> j;

    public c82<Context> k;

    public c82<wk> l;

    public c82<ki1> m;

    public c82<ka0<w30>> n;

    public c82<String> o;

    public c82<String> p;

    public c82<hm2> q;

    public c82<le1> r;

    public c82<jm0> s;

    public c82<ka0<w30>> t;

    public c82<kn0> u;

    public c82<cn0> v;

    public c82<yl1> w;

    public c82<fs0> x;

    public c82<ka0<w30>> y;

    public c82<no0> z;

    public c82<Set<ka0<w30>>> A;

    public c82<Set<ka0<w30>>> B;

    public c82<ym0> C;

    public c82<ym0> D;

    public c82<Map<zzdqz, ym0>> E;

    public c82<wm0> F;

    public c82<Set<ka0<nl1>>> G;

    /**
     * Declared without a type argument; it holds the one-entry collection built from in0 and is
     * read only by I.
     */
    public c82 H;

    public c82<qn0> I;

    public c82 J;

    public c82<ls0> K;

    public c82<ka0<nl1>> L;

    public c82<Set<ka0<nl1>>> M;

    public c82<at0> N;

    public c82<ft0> O;

    public c82<ka0<nl1>> P;

    public c82<Set<ka0<nl1>>> Q;

    public c82 R;

    public c82<hl1> S;

    public c82<Context> T;

    public c82<ApplicationInfo> U;

    public c82<PackageInfo> V;

    public c82<ss1<String>> W;

    public c82<e.f.b.b.a.b0.b.b1> X;

    public c82<gh1> Y;

    public c82<kk> Z;

    public c82<j10> a0;

    public c82<String> b0;

    public c82<z41> c0;

    public c82<d41> d0;

    public c82<y31> e0;

    public c82<Set<String>> f0;

    public c82<f71> g0;

    public c82<l41> h0;

    public c82<b61> i0;

    public c82 j0;

    public c82<Bundle> k0;

    public c82<n71> l0;

    public c82<u51> m0;

    public c82<i71> n0;

    public c82<t71> o0;

    public c82<m81> p0;

    public c82<p41> q0;

    public c82<d51> r0;

    public c82<ss1<String>> s0;

    public c82<a41> t0;

    public c82<h81> u0;

    public c82<h91> v0;

    public c82<n61> w0;

    public c82<d81> x0;

    public c82<f61> y0;

    public c82<r61> z0;

    public c82<u41> A0;

    public c82<h01> B0;

    public c82<x71> C0;

    public c82<n81> D0;

    public c82<md1> E0;

    public c82<i51> F0;

    public c82<r71> G0;

    public c82<o51> H0;

    /**
     * Collects the 29 signal providers; a() builds the same 29 sources directly and in the same
     * order, so the two lists are kept in step by hand.
     */
    public c82<Set<w81<? extends t81<Bundle>>>> I0;

    public c82<v81<Bundle>> J0;

    public c82<v20> K0;

    public c82<ss0> L0;

    public c82<us0> M0;

    public c82<ht0> N0;

    public c82<ys0> O0;

    public c82<ka0<w30>> P0;

    public c82<Set<ka0<w30>>> Q0;

    public c82<u30> R0;

    public c82<dv> S0;

    public c82<xx0> T0;

    public c82<ou0> U0;

    public c82<vx0> V0;

    public c82<fh1> W0;

    public c82<pm1> X0;

    /**
     * Wraps this component itself, so that vu0 can be handed the component as a provider.
     */
    public c82<hx> Y0;

    public c82<h1> Z0;

    public c82<z50> a1;

    public c82<ok0> b1;

    public c82<su0> c1;

    /**
     * Renderer lookup keyed by name; it has one key, so e1 is built over the vu0 renderer alone.
     */
    public c82<Map<String, iu0<nx>>> d1;

    public c82<a00<nx>> e1;

    public c82<ka0<m80>> f1;

    public c82<Set<ka0<m80>>> g1_2;

    public c82<d80> h1;

    public c82<ir0> i1;

    public c82<hq0> j1;

    public c82<cp0> k1;

    public c82<aq0> l1;

    public c82<ka0<i60>> m1;

    public c82<k20> n1;

    public c82<ka0<i60>> o1;

    public c82<ka0<i60>> p1;

    public c82 q1;

    public c82<ka0<i60>> r1;

    public c82<Set<ka0<n40>>> s1;

    public c82<Set<ka0<n40>>> t1;

    public c82<ka0<r30>> u1;

    public c82<Set<ka0<r30>>> v1;

    public c82<Set<ka0<r30>>> w1;

    public c82<ka0<k40>> x1;

    public c82<ka0<k40>> y1;

    public c82<Set<ka0<k40>>> z1;

    public c82<Set<ka0<k40>>> A1;

    public c82<Set<ka0<a60>>> B1;

    public c82<ka0<xn2>> C1;

    public c82<ka0<xn2>> D1;

    public c82<Set<ka0<xn2>>> E1;

    public c82<Set<ka0<xn2>>> F1;

    public c82<Set<ka0<pa0>>> G1;

    public c82<ka0<i50>> H1;

    public c82<ka0<i50>> I1;

    public c82<ka0<i50>> J1;

    public c82<Set<ka0<i50>>> K1;

    public c82<Set<ka0<i50>>> L1;

    public c82<Set<ka0<i50>>> M1;

    public c82<ka0<i50>> N1;

    public c82<Set<ka0<e.f.b.b.a.v.a>>> O1;

    public c82<Set<ka0<e.f.b.b.a.v.a>>> P1;

    public c82<Set<ka0<e.f.b.b.a.v.a>>> Q1;

    public c82<c80> R1;

    public c82<Set<ka0<e.f.b.b.a.b0.a.o_2>>> S1;

    public c82<Set<ka0<e.f.b.b.a.s.a>>> T1;

    public c82<Set<ka0<g40>>> U1;

    public c82<Set<ka0<e.f.b.b.a.f0.a>>> V1;

    public c82<Set<ka0<e.f.b.b.a.f0.a>>> W1;

    public c82<h50> X1;

    public c82<Set<ka0<ij2>>> Y1;

    public c82<Set<ka0<w70>>> Z1;

    /**
     * Only nine modules are stored: clientModule and interceptorModule are each read once (for n
     * and o1) and then dropped, because nothing after construction reads them. Every factory call
     * receives the current value of the fields passed to it, so moving a line above the assignment
     * of a field it reads would hand that factory null.
     */
    public at(ss appModule, a10 executorModule, hi1 clientModule, m20 interceptorModule, do0 listenerModule, q80 serviceModule, d30 buildAdLoader, qi1 contextModule, ch1 dispatchModule, le1 deviceModule, md1 runtimeModule) {
        this.a2 = appModule;
        this.a = buildAdLoader;
        this.b = contextModule;
        this.c = dispatchModule;
        this.d = deviceModule;
        this.e_4 = runtimeModule;
        this.f = executorModule;
        this.g = listenerModule;
        this.h = serviceModule;
        // The chain starts here: i feeds j, j feeds k and l, and k with l feeds m, which n and the
        // c0 signal reuse.
        i = e30.a(buildAdLoader);
        j = q72.a(si1.a(contextModule, ss.j0(appModule),
                i));
        k = ri1.b(contextModule, j);
        this.l = ui1.a(contextModule, j);
        this.m = q72.a(ji1.a(k, this.l));
        n = gi1.a(clientModule, this.m);
        o = sp0.a(k);
        // The same p provider is shared by q, w, G0 and K0, and a() reads it twice more through
        // p.get().
        this.p = q72.a(up0.a());
        q = q72.a(xl0.a(ss.Y(appModule), o,
                ss.k0(appModule), jx.a(), this.p));
        this.r = s72.b(deviceModule);
        s = q72.a(mm0.a(q, this.r));
        this.t = q72.a(zl0.a(s, (c82) gk1.a()));
        u = q72.a(nn0.a(ss.l0(appModule), this.l));
        v = q72.a(fn0.a(u,
                ss.l0(appModule)));
        w = q72.a(wp0.a(this.p));
        this.x = q72.a(is0.a(w, ss.m0(appModule),
                this.l));
        y = q72.a(hn0.a(v, (c82) gk1.a(), this.x));
        // z is the common input of every listenerModule set built below (A, M, s1, v1, z1, E1, K1,
        // O1), and a() reads it again for go0.
        z = q72.a(mo0.a(ss.n0(appModule),
                ss.o0(appModule)));
        A = fo0.a(listenerModule, z, (c82) gk1.a());
        B = a90.a(serviceModule);
        C = q72.a(cm0.a());
        D = q72.a(em0.a());
        // Sized for two entries keyed by zzdqz constants, so E maps SIGNALS to C and RENDERER to D
        // before it is passed to F.
        t72 builder = r72.b(2);
        builder.a(zzdqz.SIGNALS, C);
        builder.a(zzdqz.RENDERER, D);
        E = builder.b();
        F = bn0.a(q, E);
        G = q72.a(gm0.a((c82) gk1.a(), F));
        // The two sizes given to x72.a match the calls that follow: the first counts calls to a,
        // which add single ka0 providers, and the second counts calls to b, which add providers of
        // whole sets; here one single entry and no sets.
        a82 actions = x72.a(1, 0);
        actions.a(in0.a());
        H = actions.c();
        I = q72.a(sn0.a(u,
                H, ss.p0(appModule)));
        a82 inputs = x72.a(1, 0);
        inputs.a(js0.a());
        J = inputs.c();
        K = q72.a(ns0.a(J, w));
        L = q72.a(jn0.a(I, (c82) gk1.a(), K));
        M = ko0.a(listenerModule, z, (c82) gk1.a());
        N = q72.a(dt0.a());
        O = et0.a(N);
        P = q72.a(ts0.a(O, (c82) gk1.a()));
        // Sizes 2 and 2 match two set providers (G, M) added with b and two single ones (L, P)
        // added with a; Q is typed as a provider of the resulting set.
        a82 actions2 = x72.a(2, 2);
        actions2.b(G);
        actions2.a(L);
        actions2.b(M);
        actions2.a(P);
        Q = actions2.c();
        R = pl1.a(Q);
        S = q72.a(ql1.a(gk1.a(), ss.B(appModule),
                R));
        // U and V are both derived from T, and V also takes U, so these three assignments must
        // stay in this order.
        T = q72.a(g30.a(buildAdLoader, k));
        U = op0.a(T);
        V = q72.a(pp0.a(T, U));
        W = q72.a(mp0.a(S, T));
        X = pi1.b(contextModule, j);
        Y = k30.a(buildAdLoader);
        Z = q72.a(g10.a(ss.p0(appModule), this.l,
                Y));
        a0 = q72.a(i10.a(ss.p0(appModule), Z));
        b0 = i30.b(buildAdLoader, a0);
        c0 = b51.a(b0,
                ss.c0(appModule), a0, this.m,
                Y);
        d0 = f41.a(ss.d0(appModule), Y,
                k, ss.W(appModule));
        e0 = v31.a(Y);
        // f0 holds one keyword provider from lx.b and is shared by g0 and j0; a() rebuilds the
        // same input with lx.a.
        a82 keywords = x72.a(1, 0);
        keywords.a(lx.b());
        f0 = keywords.c();
        g0 = h71.a(ss.b0(appModule), k,
                f0);
        h0 = n41.a(b0,
                ss.b0(appModule), ss.e0(appModule));
        i0 = d61.a(T,
                gk1.a());
        j0 = k41.a(f0);
        k0 = f30.a(buildAdLoader);
        l0 = p71.a(gk1.a(), k0);
        m0 = y51.b(k,
                gk1.a());
        n0 = l71.b(U,
                V);
        o0 = v71.a(ss.Y(appModule),
                i);
        p0 = o81.a(this.r);
        q0 = r41.a(gk1.a(),
                Y, ss.k0(appModule));
        r0 = f51.a(gk1.a(),
                k);
        s0 = q72.a(jp0.a(ss.q0(appModule),
                k, gk1.a()));
        t0 = b41.a(s0, (c82) gk1.a());
        u0 = j81.a(gk1.a(),
                k, ss.k0(appModule));
        v0 = j91.a(gk1.a(), k);
        w0 = p61.a(gk1.a());
        x0 = f81.a(ss.f0(appModule),
                gk1.a(), k);
        y0 = h61.a(gk1.a());
        z0 = t61.a(gk1.a(), ss.Z(appModule));
        A0 = v41.b((c82) gk1.a(), ss.W(appModule));
        B0 = q72.a(k01.a(ss.e0(appModule)));
        C0 = a81.a(gk1.a(), ss.B(appModule),
                lx.b(), ss.g0(appModule), T, Y,
                B0);
        D0 = u81.b(gk1.a(), k);
        E0 = s72.b(runtimeModule);
        F0 = k51.a(E0);
        G0 = q71.a(this.p);
        H0 = q51.a(gk1.a(),
                ss.h0(appModule), Y, lx.b());
        // The first size, 29, equals the number of calls to a below; two of them (ss.d0 and ss.i0)
        // come straight from the ss module rather than from fields.
        a82 signals = x72.a(29, 0);
        signals.a(c0);
        signals.a(d0);
        signals.a(e0);
        signals.a(g0);
        signals.a(h0);
        signals.a(i0);
        signals.a(j0);
        signals.a(l0);
        signals.a(m0);
        signals.a(n0);
        signals.a(o0);
        signals.a(p0);
        signals.a(q0);
        signals.a(r0);
        signals.a(t0);
        signals.a(u0);
        signals.a(ss.d0(appModule));
        signals.a(v0);
        signals.a(ss.i0(appModule));
        signals.a(w0);
        signals.a(x0);
        signals.a(y0);
        signals.a(z0);
        signals.a(A0);
        signals.a(C0);
        signals.a(D0);
        signals.a(F0);
        signals.a(G0);
        signals.a(H0);
        I0 = signals.c();
        // J0 joins the signal set with the gk1 provider; a() builds the same pairing through a91.a
        // with gk1.b() and concrete objects.
        J0 = a91.b((c82<Executor>) (c82) gk1.a(),
                I0);
        // The arguments follow the same order as the v20 that a() constructs: S, an ss value,
        // ApplicationInfo, o, np0, V, W, X, p and the signal set J0.
        K0 = x20.a(S,
                ss.k0(appModule), U, o,
                np0.a(), V, W, X,
                this.p, J0);
        L0 = vs0.a(k);
        M0 = zs0.a(L0, ss.r0(appModule));
        N0 = it0.a(k,
                K0, N, M0);
        O0 = q72.a(bt0.a(N0));
        P0 = q72.a(qs0.a(O0, (c82) gk1.a()));
        // Four single providers and two set providers make Q0, from which R0 is built; b() returns
        // R0's value and a() passes the same value to zx0.
        a82 plugIn = x72.a(4, 2);
        plugIn.a(n);
        plugIn.a(this.t);
        plugIn.a(y);
        plugIn.b(A);
        plugIn.b(B);
        plugIn.a(P0);
        Q0 = plugIn.c();
        R0 = q72.a(u80.a(serviceModule, Q0));
        S0 = q72.a(gv.a(X));
        T0 = wx0.a(ss.s0(appModule),
                ss.t0(appModule), ss.C(appModule), ss.m0(appModule));
        U0 = q72.a(nu0.a());
        V0 = q72.a(o90.a(serviceModule,
                ss.p0(appModule), T0, U0));
        W0 = h30.a(buildAdLoader);
        X0 = q72.a(om1.a(V0,
                ss.k0(appModule), b0, ss.c0(appModule),
                T, W0,
                ss.p0(appModule), ss.q0(appModule)));
        Y0 = s72.a(this);
        Z0 = q72.a(g1.a());
        this.a1 = u20.a(ss.P(appModule));
        this.b1 = q72.a(cl0.a(ru.a(), T,
                ss.q0(appModule), Z0,
                ss.k0(appModule), ss.D(appModule),
                q, this.a1));
        // vu0 is constructed with new instead of a factory, taking this component through Y0
        // together with T, b1, Y and ss values.
        this.c1 = new vu0(Y0,
                T, ss.E(appModule), this.b1,
                Y, ss.k0(appModule));
        // One-entry map: the string key is the name under which this.c1 is stored before e1 is
        // built from it.
        t72 rendererMap = r72.b(1);
        rendererMap.a("FirstPartyRendererAppOpenInterstitial",
                this.c1);
        d1 = rendererMap.b();
        e1 = q72.a(zz.a(d1));
        f1 = q72.a(bm0
                .a(s, (c82) gk1.a()));
        a82 interstitial = x72.a(1, 0);
        interstitial.a(f1);
        g1_2 = interstitial.c();
        h1 = q72.a(n80.a(g1_2));
        i1 = zr0.a(ss.Y(appModule),
                ss.E(appModule), ps.a(), ss.G(appModule),
                ss.H(appModule), ss.I(appModule));
        j1 = rp0.a(T);
        k1 = gp0.a(lk1.a(), gk1.a(),
                j1, i1);
        this.l1 = eq0.a(Y,
                k1, gk1.a(), ss.B(appModule), N);
        m1 = q72.a(dm0
                .a(s, (c82) gk1.a()));
        // interceptorModule is used only here, to wrap n1 into o1.
        n1 = q72.a(j20.a(k,
                Y, ss.k0(appModule), X,
                ss.J(appModule)));
        o1 = q72.a(l20.a(interceptorModule,
                n1));
        p1 = q72.a(en0.a(v,
                (c82) gk1.a(), this.x));
        q1 = tq0.a(k, ss.f0(appModule));
        r1 = q72.a(lp0.a(q1,
                (c82) gk1.a()));
        s1 = eo0.a(listenerModule, z, (c82) gk1.a());
        // Many serviceModule results below take only the module, so they depend on nothing else
        // built in this constructor.
        this.t1 = t80.a(serviceModule);
        u1 = c10.a(executorModule, a0);
        v1 = co0.a(listenerModule, z, (c82) gk1.a());
        w1 = b90.a(serviceModule);
        x1 = f10.a(executorModule, a0);
        y1 = q72.a(yl0.a(s, (c82) gk1.a()));
        z1 = lo0.a(listenerModule, z, (c82) gk1.a());
        A1 = c90.a(serviceModule);
        B1 = f90.a(serviceModule);
        C1 = d10.a(executorModule, a0);
        D1 = q72.a(wl0.a(s, (c82) gk1.a()));
        E1 = io0.a(listenerModule, z, (c82) gk1.a());
        F1 = x80.a(serviceModule);
        G1 = m90.a(serviceModule);
        H1 = q72.a(e10.a(executorModule, a0));
        I1 = q72.a(am0.a(s, (c82) gk1.a()));
        J1 = q72.a(gn0.a(v,
                (c82) gk1.a(), this.x));
        K1 = ho0.b(listenerModule, z, (c82) gk1.a());
        L1 = e90.a(serviceModule);
        M1 = w80.a(serviceModule);
        N1 = q72.a(ps0
                .a(O0, (c82) gk1.a()));
        O1 = jo0.a(listenerModule, z, (c82) gk1.a());
        P1 = h90.a(serviceModule);
        // Sizes 0 and 2: only set providers are added, so R1 is built from the combined collection
        // of O1 and P1.
        a82 rewarded = x72.a(0, 2);
        rewarded.b(O1);
        rewarded.b(P1);
        Q1 = rewarded.c();
        R1 = q72.a(f80.a(Q1));
        S1 = v80.a(serviceModule);
        T1 = n90.a(serviceModule);
        U1 = z80.a(serviceModule);
        V1 = d90.a(serviceModule);
        a82 device = x72.a(0, 1);
        device.b(V1);
        W1 = device.c();
        X1 = q72.a(j50.a(W1));
        Y1 = j90.a(serviceModule);
        Z1 = y80.a(serviceModule);
    }

    // The trailing marker argument is not used; it only selects this overload.
    public at(ss appModule, a10 executorModule, hi1 clientModule, m20 interceptorModule, do0 listenerModule, q80 serviceModule, d30 buildAdLoader, qi1 contextModule, ch1 dispatchModule, le1 deviceModule, md1 runtimeModule, vs marker) {
        // Delegates with the same arguments, so both overloads give identical wiring.
        this(appModule, executorModule, clientModule, interceptorModule, listenerModule, serviceModule, buildAdLoader, contextModule, dispatchModule, deviceModule, runtimeModule);
    }

    /**
     * These static accessors return one field of the given component unchanged, typed as a raw c82
     * that callers cast. The method letter does not follow the field name: A returns X0 and f
     * returns U0.
     */
    public static c82 A(at component) {
        return component.X0;
    }

    public static c82 B(at component) {
        return component.Z0;
    }

    public static c82 C(at component) {
        return component.p;
    }

    public static c82 D(at component) {
        return component.B1;
    }

    public static c82 E(at component) {
        return component.A1;
    }

    public static c82 F(at component) {
        return component.z1;
    }

    public static c82 G(at component) {
        return component.y1;
    }

    public static c82 H(at component) {
        return component.x1;
    }

    public static c82 I(at component) {
        return component.Y;
    }

    public static c82 J(at component) {
        return component.w1;
    }

    public static c82 K(at component) {
        return component.v1;
    }

    public static c82 L(at component) {
        return component.u1;
    }

    public static c82 M(at component) {
        return component.F1;
    }

    public static c82 N(at component) {
        return component.E1;
    }

    public static c82 O(at component) {
        return component.D1;
    }

    public static c82 P(at component) {
        return component.C1;
    }

    public static c82 Q(at component) {
        return component.G1;
    }

    public static c82 R(at component) {
        return component.N1;
    }

    public static c82 S(at component) {
        return component.M1;
    }

    public static c82 T(at component) {
        return component.L1;
    }

    public static c82 f(at component) {
        return component.U0;
    }

    public static c82 g(at component) {
        return component.K1;
    }

    public static c82 h(at component) {
        return component.J1;
    }

    public static c82 i(at component) {
        return component.I1;
    }

    public static c82 j(at component) {
        return component.H1;
    }

    public static c82 k(at component) {
        return component.S1;
    }

    public static c82 l(at component) {
        return component.T1;
    }

    public static c82 m(at component) {
        return component.U1;
    }

    public static c82 r(at component) {
        return component.Y1;
    }

    public static c82 s(at component) {
        return component.Z1;
    }

    public static c82 t(at component) {
        return component.X1;
    }

    public static c82 u(at component) {
        return component.R1;
    }

    /**
     * Unlike the other accessors this returns the stored module itself, not a provider.
     */
    public static q80 v(at component) {
        return component.h;
    }

    public static c82 w(at component) {
        return component.T;
    }

    public static c82 x(at component) {
        return component.k;
    }

    public static c82 y(at component) {
        return component.t1;
    }

    public static c82 z(at component) {
        return component.s1;
    }

    /**
     * Builds a new t00<nx> on each call. Provider values come from get(), the remaining inputs are
     * created with new, and twelve results are passed to b10.a in a fixed order. k30.b(a) is
     * evaluated several times rather than once.
     */
    @Override
    public final t00<nx> a() {
        dq0 adContext = new dq0(n(),
                hs.a(ss.V(a2)), k30.b(a),
                gk1.b());
        gh1 adConfig = k30.b(a);
        hl1 ping = S.get();
        // zzdww.a takes alternating name and handler arguments, giving five pairs. Two handlers
        // wrap provider values (T and ss.Z), one is S0's value, one wraps o(), and iv takes
        // nothing.
        bv jsHandlers = new bv(zzdww.a("setCookie",
                new kv(T.get()),
                "setRenderInBrowser",
                new hv((qg1) ss.Z(a2).get()),
                "contentUrlOptedOutSetting", S0.get(),
                "contentVerticalOptedOutSetting",
                new fv(o()),
                "setAppMeasurementConsentConfig", new iv()));
        // R0 here is the same provider whose value b() returns, so both paths share whatever R0
        // yields.
        yx0 requestLoader = zx0.a(S.get(),
                V0.get(), R0.get(),
                X0.get(),
                (rm1) ss.a0(a2).get(), e1.get(),
                gk1.b(), (ScheduledExecutorService) ss.B(a2).get(), U0.get());
        d80 adEvents = this.h1.get();
        zq0 storageLoader = new zq0(gk1.b(),
                new qq0(as.a(ss.V(a2))),
                q72.b(i1));
        // Direct counterpart of the K0 provider with the same argument order. The 29 signal
        // sources appear inline in the order of the constructor's signals builder: six are passed
        // to zzdwv.s one by one and the other 23 in the array.
        v20 requestFactory = new v20(S.get(),
                hs.a(ss.V(a2)), p(),
                sp0.b(n()), np0.b(),
                V.get(),
                q72.b(W), o(),
                p.get(),
                a91.a(gk1.b(),
                        zzdwv.s(new z41(q(), (String) ss.c0(
                                a2).get(),
                                a0.get(), m.get(),
                                k30.b(a)),
                                new d41((n51) ss.d0(a2).get(), k30.b(a),
                                        n(),
                                        (lk) ss.W(a2).get()),
                                new y31(k30.b(a)),
                                new f71((rs1) ss.b0(a2).get(), n(),
                                        zzdwv.v(lx.a())),
                                new l41(q(),
                                        (rs1) ss.b0(a2).get(),
                                        (ll0) ss.e0(a2).get()),
                                new b61(T.get(), gk1.b()),
                                new w81[]{
                                        k41.b(zzdwv.v(lx.a())),
                                        new n71(gk1.b(), f30.b(a)),
                                        y51.a(n(), gk1.b()),
                                        l71.a(p(), V.get()),
                                        v71.b(as.a(ss.V(a2)),
                                                e30.b(a)),
                                        o81.b(this.d),
                                        new p41(gk1.b(),
                                                k30.b(a),
                                                hs.a(ss.V(a2))),
                                        new d51(gk1.b(),
                                                n()),
                                        new a41(s0.get(),
                                                gk1.b()),
                                        new h81(gk1.b(),
                                                n(), hs.a(ss.V(a2))),
                                        (w81) ss.d0(a2).get(),
                                        new h91(gk1.b(),
                                                n()),
                                        (w81) ss.i0(a2).get(),
                                        new n61(gk1.b()),
                                        new d81((ej) ss.f0(a2).get(), gk1.b(),
                                                n()),
                                        new f61(gk1.b()),
                                        new r61(gk1.b(),
                                                (qg1) ss.Z(a2).get()),
                                        v41.a(gk1.b(), (lk) ss.W(a2).get()),
                                        new x71(gk1.b(),
                                                (ScheduledExecutorService) ss.B(a2).get(), lx.a(),
                                                (j01) ss.g0(a2).get(), T.get(),
                                                k30.b(a),
                                                B0.get()),
                                        u81.a(gk1.b(), n()),
                                        k51.b(e_4),
                                        new r71(p.get()),
                                        new o51(gk1.b(),
                                                (nl0) ss.h0(a2).get(),
                                                k30.b(a),
                                                lx.a())})));
        // executor and networkExecutor each call gk1.b() separately; one goes straight to b10.a,
        // the other into wq0.
        rs1 executor = gk1.b();
        // Single-entry map keyed "Network" that holds the l1 provider itself, not its value.
        zzdww networkRenderers = zzdww.e("Network",
                l1);
        rs1 networkExecutor = gk1.b();
        // Seven additions: five single values via b (from h10 with module f, then m1, o1, p1 and
        // r1) and two collections via c (from go0 with module g and z, and from i90 with module
        // h), all handed to h60.
        oq1 listeners = zzdwv.D(7);
        listeners.b(h10.a(this.f,
                a0.get()));
        listeners.b(m1.get());
        listeners.b(o1.get());
        listeners.b(p1.get());
        listeners.c(go0.a(g,
                this.z.get(),
                gk1.b()));
        listeners.c(i90.a(this.h));
        listeners.b(r1.get());
        h60 listenerSet = new h60(((tq1) listeners).f());
        return b10.a(adContext, adConfig,
                ping,
                jsHandlers,
                requestLoader,
                adEvents, this.c,
                storageLoader,
                requestFactory,
                executor,
                new wq0(networkRenderers,
                        networkExecutor,
                        listenerSet),
                U0.get());
    }

    @Override
    public final u30 b() {
        return R0.get();
    }

    /**
     * Delegates to the stored h module; no provider field is involved.
     */
    @Override
    public final de1 c() {
        return h.n();
    }

    /**
     * Returns the same gh1 that a() passes as adConfig, recomputed through k30.b on each call.
     */
    @Override
    public final gh1 d() {
        return k30.b(a);
    }

    /**
     * Each call returns a new dt tied to this component. The three arguments are first passed to
     * v72.a, and null is given as dt's last constructor argument.
     */
    @Override
    public final fx e(m00 configId, mb0 metaDataId,
                      ix dynamicBindings) {
        v72.a(configId);
        v72.a(metaDataId);
        v72.a(dynamicBindings);

        return new dt(this,
                configId, metaDataId, dynamicBindings, null);
    }

    /**
     * Value form of the k provider: both come from ri1 with contextModule and j, and j.get() is
     * called again on each use.
     */
    public final Context n() {
        return ri1.a(b, j.get());
    }

    /**
     * Value form of the X provider: both come from pi1 with contextModule and j.
     */
    public final e.f.b.b.a.b0.b.b1 o() {
        return pi1.a(b, j.get());
    }

    /**
     * Value form of U: both derive the ApplicationInfo from T through op0.
     */
    public final ApplicationInfo p() {
        return op0.b(T.get());
    }

    /**
     * Value form of b0: both come from i30 with buildAdLoader and a0.
     */
    public final String q() {
        return i30.a(a, a0.get());
    }
}
