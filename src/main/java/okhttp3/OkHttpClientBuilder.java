package okhttp3;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.OkHostnameVerifier;

import java.net.ProxySelector;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class OkHttpClientBuilder
{

    public CertificateChainCleaner l;
    public final boolean t;
    public final boolean s;
    public final ArrayList e = new ArrayList<>();
    public final SocketFactory j;
    public SSLSocketFactory k;
    public final boolean u;

    /**
     * Defaults: v, w and x are 10000 each, s, t and u are true, and a and f get separate new a_2
     * instances.
     */
    public OkHttpClientBuilder()
    {
        a_2 instance = new a_2();
        // Unused allocations kept from the inlined initialisation.
        new ArrayDeque<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        a = instance;
        b = OkHttpClient.DEFAULT_PROTOCOLS;
        c = OkHttpClient.DEFAULT_CONNECTION_SPECS;
        f = new a_2();
        g = ProxySelector.getDefault();
        h = a_2.b;
        j = SocketFactory.getDefault();
        m = OkHostnameVerifier.INSTANCE;
        n = CertificatePinner.DEFAULT;
        o = a_2.a;
        // p and o refer to the same instance.
        p = o;
        Object executor = ConnectionPool.executor;
        TimeUnit unit = TimeUnit.MINUTES;
        ConnectionPool pool = new ConnectionPool();
        new ArrayDeque<>();
        new LinkedHashSet<>();
        unit.toNanos(5L);
        q = pool;
        r = a_2.c;
        s = true;
        t = true;
        u = true;
        v = 10000;
        w = 10000;
        x = 10000;
    }

    public final a_2 a;
    public OkHttpClientBuilder(OkHttpClient source) {
        this.a = source.r;
        // b and c share the source's lists. d and e get copies of them, so later edits to d and e
        // leave source unchanged.
        this.b = source.s;
        this.c = source.t;
        this.d.addAll(source.u);
        this.e.addAll(source.v);
        this.f = source.w;
        this.g = source.x;
        this.h = source.y;
        this.i = source.z;
        this.j = source.A;
        this.k = source.B;
        this.l = source.C;
        this.m = source.D;
        this.n = source.E;
        this.o = source.F;
        this.p = source.G;
        this.q = source.H;
        this.r = source.I;
        this.s = source.J;
        this.t = source.K;
        this.u = source.L;
        this.v = source.M;
        this.w = source.N;
        this.x = source.O;
    }

    public final List b;
    public final ArrayList d = new ArrayList<>();
    public final List c;
    public final a_2 f;
    public Cache i;
    public final a_2 r;
    public final a_2 o;
    public final a_2 p;
    public final a_2 h;
    public final OkHostnameVerifier m;
    public final CertificatePinner n;
    public final ConnectionPool q;
    public final ProxySelector g;
    public int v;
    public int w;
    public int x;
}
