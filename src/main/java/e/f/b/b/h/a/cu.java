/*
 * Wires a graph of c82 providers from the ss component and the constructor's module objects, and
 * hands out the end product, an ss1<n31>, through a(). The constructor creates every provider
 * eagerly, each from fields assigned above it, wrapping many in q72.a and grouping some into a
 * zzdqz-keyed map or into sets through x72 builders. The set z ending in B, the pair E and F, and
 * the data sources gathered in y0 and z0 meet in A0 and B0. The a10 argument is never read.
 */
package e.f.b.b.h.a;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzdqz;
import com.google.android.gms.internal.ads.zzuc$zza;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class cu extends o21 {

    public final ss C0;
    public c82<String> a;
    public c82<oi1> b;
    public c82<Context> c;
    public c82<String> d;
    public c82<zzuc$zza.zza> e_4;
    public c82<String> f;
    public c82<hm2> g;
    public c82<ym0> h;
    public c82<ym0> i;
    public c82<Map<zzdqz, ym0>> j;
    public c82<wm0> k;
    public c82<Set<ka0<nl1>>> l;
    public c82<wk> m;
    public c82<kn0> n;
    public c82 o;
    public c82<qn0> p;
    public c82 q;
    public c82<yl1> r;
    public c82<ls0> s;
    public c82<ka0<nl1>> t;
    public c82<no0> u;
    public c82<Set<ka0<nl1>>> v;
    public c82<at0> w;
    public c82<ft0> x;
    public c82<ka0<nl1>> y;
    public c82<Set<ka0<nl1>>> z;
    public c82 A;
    public c82<hl1> B;
    public c82<lq0> C;
    public c82<ir0> D;
    public c82<vp0> E;
    public c82<m31> F;
    public c82<Context> G;
    public c82<ApplicationInfo> H;
    public c82<PackageInfo> I;
    public c82<ss1<String>> J;
    public c82<e.f.b.b.a.b0.b.b1> K;
    public c82<gh1> L;
    public c82<kk> M;
    public c82<j10> N;
    public c82<String> O;
    public c82<ki1> P;
    public c82<z41> Q;
    public c82<d41> R;
    public c82<y31> S;
    public c82<Set<String>> T;
    public c82<f71> U;
    public c82<l41> V;
    public c82<b61> W;
    public c82 X;
    public c82<Bundle> Y;
    public c82<n71> Z;
    public c82<u51> a0;
    public c82<i71> b0;
    public c82<t71> c0;
    public c82<le1> d0;
    public c82<m81> e0;
    public c82<p41> f0;
    public c82<d51> g0;
    public c82<ss1<String>> h0;
    public c82<a41> i0;
    public c82<h81> j0;
    public c82<h91> k0;
    public c82<n61> l0;
    public c82<d81> m0;
    public c82<f61> n0;
    public c82<r61> o0;
    public c82<u41> p0;
    public c82<String> q0;
    public c82<h01> r0;
    public c82<x71> s0;
    public c82<n81> t0;
    public c82<md1> u0;
    public c82<i51> v0;
    public c82<r71> w0;
    public c82<o51> x0;
    public c82<Set<w81<? extends t81<Bundle>>>> y0;
    public c82<v81<Bundle>> z0;
    public c82<v20> A0;
    public c82<ss1<n31>> B0;

    /**
     * Order matters here: a field read before its own assignment still holds null, so moving a
     * line below one that uses it would pass null into that factory.
     */
    public cu(
        ss appComp, e31 shareMod, a10 networkUtilMod, do0 headerMod, d30 networkMod,
        qi1 keyMod, le1 requestMod, md1 deviceMod) {
        C0 = appComp;
        a = e30.a(networkMod);
        // b comes from keyMod with ss.j0 and a; c, m and K are all derived from it through keyMod,
        // and c then feeds d, G, P, R, U and many of the data sources.
        b = q72.a(si1.a(keyMod, ss.j0(appComp), a));
        c = ri1.b(keyMod, b);
        d = sp0.a(c);
        e_4 = q72.a(new i31(shareMod));
        // f feeds g, r, w0 and A0, so all four get the same q72-wrapped provider.
        f = q72.a(up0.a());
        g = q72.a(xl0.a(ss.Y(appComp), d, ss.k0(appComp), e_4, f));
        h = q72.a(cm0.a());
        i = q72.a(em0.a());
        // The builder is given 2, matching the two entries put next, SIGNALS to h and RENDERER to
        // i; j is cast back to r72 when handed to bn0.a.
        t72 mapBuilder = r72.b(2);
        mapBuilder.a(zzdqz.SIGNALS, h);
        mapBuilder.a(zzdqz.RENDERER, i);
        j = mapBuilder.b();
        k = bn0.a(g, (r72) j);
        l = q72.a(gm0.a((c82) gk1.a(), k));
        m = ui1.a(keyMod, b);
        n = q72.a(nn0.a(ss.l0(appComp), m));
        a82 graphSetBuilder = x72.a(1, 0);
        graphSetBuilder.a(in0.a());
        o = graphSetBuilder.c();
        p = q72.a(sn0.a(n, (x72) o, ss.p0(appComp)));
        a82 uniqueSetBuilder = x72.a(1, 0);
        uniqueSetBuilder.a(js0.a());
        q = uniqueSetBuilder.c();
        r = q72.a(wp0.a(f));
        s = q72.a(ns0.a(q, r));
        t = q72.a(jn0.a(p, (c82) gk1.a(), s));
        u = q72.a(mo0.a(ss.n0(appComp), ss.o0(appComp)));
        v = ko0.a(headerMod, u, (c82) gk1.a());
        w = q72.a(dt0.a());
        x = et0.a(w);
        y = q72.a(ts0.a(x, (c82) gk1.a()));
        // The counts match the calls: a takes the single ka0 providers t and y, b takes l and v,
        // which already yield sets, and z yields one set from all four.
        a82 fetcherSetBuilder = x72.a(2, 2);
        fetcherSetBuilder.b(l);
        fetcherSetBuilder.a(t);
        fetcherSetBuilder.b(v);
        fetcherSetBuilder.a(y);
        z = fetcherSetBuilder.c();
        A = pl1.a(z);
        // B takes the whole set through A and is later reused by J, A0 and B0.
        B = q72.a(ql1.a(gk1.a(), ss.B(appComp), A));
        // C, D, E and F use new or plain factories, without the q72.a wrapper most providers here
        // get.
        C = new nq0(ss.Y(appComp));
        D = zr0.a(
                ss.Y(appComp), ss.E(appComp), ps.a(), ss.G(appComp), ss.H(appComp), ss.I(appComp));
        c82 servicerProvider = ss.B(appComp);
        gk1 executorProvider = gk1.a();
        c82<lq0> stateProvider = C;
        c82<ir0> dispatcherProvider = D;
        E = new xp0(servicerProvider, executorProvider, stateProvider, dispatcherProvider);
        F = new o31((c82) gk1.a(), E);
        G = q72.a(g30.a(networkMod, c));
        H = op0.a(G);
        I = q72.a(pp0.a(G, (op0) H));
        J = q72.a(mp0.a(B, G));
        K = pi1.b(keyMod, b);
        // L feeds M, Q, R, S, f0, s0 and x0.
        L = k30.a(networkMod);
        M = q72.a(g10.a(ss.p0(appComp), m, L));
        N = q72.a(i10.a(ss.p0(appComp), M));
        O = i30.b(networkMod, N);
        P = q72.a(ji1.a(c, m));
        Q = b51.a(O, ss.c0(appComp), N, P, L);
        R = f41.a(ss.d0(appComp), L, c, ss.W(appComp));
        S = v31.a(L);
        T = q72.a(new k31(shareMod));
        U = h71.a(ss.b0(appComp), c, T);
        V = n41.a(O, ss.b0(appComp), ss.e0(appComp));
        W = d61.a(G, gk1.a());
        X = k41.a(T);
        Y = f30.a(networkMod);
        Z = p71.a(gk1.a(), Y);
        a0 = y51.b(c, gk1.a());
        b0 = l71.b(H, I);
        c0 = v71.a(ss.Y(appComp), a);
        // requestMod and deviceMod are used only here and at u0, each wrapped by s72.b and read
        // through e0 and v0.
        d0 = s72.b(requestMod);
        e0 = o81.a(d0);
        f0 = r41.a(gk1.a(), L, ss.k0(appComp));
        g0 = f51.a(gk1.a(), c);
        h0 = q72.a(jp0.a(ss.q0(appComp), c, gk1.a()));
        i0 = b41.a(h0, (c82) gk1.a());
        j0 = j81.a(gk1.a(), c, ss.k0(appComp));
        k0 = j91.a(gk1.a(), c);
        l0 = p61.a(gk1.a());
        m0 = f81.a(ss.f0(appComp), gk1.a(), c);
        n0 = h61.a(gk1.a());
        o0 = t61.a(gk1.a(), ss.Z(appComp));
        p0 = v41.b((c82) gk1.a(), ss.W(appComp));
        q0 = q72.a(new h31(shareMod));
        r0 = q72.a(k01.a(ss.e0(appComp)));
        s0 = a81.a(gk1.a(), ss.B(appComp), q0, ss.g0(appComp), G, L, r0);
        t0 = u81.b(gk1.a(), c);
        u0 = s72.b(deviceMod);
        v0 = k51.a(u0);
        w0 = q71.a(f);
        x0 = q51.a(gk1.a(), ss.h0(appComp), L, q0);
        // 29 a calls follow, one per data source: 27 fields from Q to x0 plus ss.d0 and ss.i0
        // taken straight from the component.
        a82 dataSetBuilder = x72.a(29, 0);
        dataSetBuilder.a(Q);
        dataSetBuilder.a(R);
        dataSetBuilder.a(S);
        dataSetBuilder.a(U);
        dataSetBuilder.a(V);
        dataSetBuilder.a(W);
        dataSetBuilder.a(X);
        dataSetBuilder.a(Z);
        dataSetBuilder.a(a0);
        dataSetBuilder.a(b0);
        dataSetBuilder.a(c0);
        dataSetBuilder.a(e0);
        dataSetBuilder.a(f0);
        dataSetBuilder.a(g0);
        dataSetBuilder.a(i0);
        dataSetBuilder.a(j0);
        dataSetBuilder.a(ss.d0(appComp));
        dataSetBuilder.a(k0);
        dataSetBuilder.a(ss.i0(appComp));
        dataSetBuilder.a(l0);
        dataSetBuilder.a(m0);
        dataSetBuilder.a(n0);
        dataSetBuilder.a(o0);
        dataSetBuilder.a(p0);
        dataSetBuilder.a(s0);
        dataSetBuilder.a(t0);
        dataSetBuilder.a(v0);
        dataSetBuilder.a(w0);
        dataSetBuilder.a(x0);
        y0 = dataSetBuilder.c();
        // z0 pairs the set y0 of 29 sources with the gk1 executor provider, cast through raw c82
        // to fit c82<Executor>.
        z0 = a91.b((c82<Executor>) (c82) gk1.a(), y0);
        A0 = x20.a(B, ss.k0(appComp), H, d, np0.a(), I, J, K, f, z0);
        B0 = q72.a(new j31(B, F, (x20) A0));
    }

    public cu(
        ss appComp, e31 shareMod, a10 networkUtilMod, do0 headerMod, d30 networkMod,
        qi1 keyMod, le1 requestMod, md1 deviceMod, vs ignored) {
        // The vs argument is not used.
        this(appComp, shareMod, networkUtilMod, headerMod, networkMod, keyMod, requestMod, deviceMod);
    }

    /**
     * Each call reads B0 again; whether callers share one ss1 depends on the q72.a wrapper around
     * j31.
     */
    @Override
    public final ss1<n31> a() {
        return B0.get();
    }

}
