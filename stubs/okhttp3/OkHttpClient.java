// Stand-in for OkHttp's OkHttpClient: an immutable snapshot of a builder's (OkHttpClientBuilder)
// settings.
package okhttp3;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.OkHostnameVerifier;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public class OkHttpClient {
    /** Default protocols, preferred first. */
    public static final List<String> DEFAULT_PROTOCOLS = Collections.unmodifiableList(Arrays.asList("h2", "http/1.1"));
    /** Default connection specs: TLS 1.3 and 1.2, then cleartext. */
    public static final List<ConnectionSpec> DEFAULT_CONNECTION_SPECS;

    static {
        ConnectionSpec tls = new ConnectionSpec(true);
        tls.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2);
        DEFAULT_CONNECTION_SPECS = Collections.unmodifiableList(Arrays.asList(tls, new ConnectionSpec(false)));
    }

    public final a_2 r;
    public final List s;
    public final List t;
    public final List u;
    public final List v;
    public final a_2 w;
    public final ProxySelector x;
    public final a_2 y;
    public final Cache z;
    public final SocketFactory A;
    public final SSLSocketFactory B;
    public final CertificateChainCleaner C;
    public final OkHostnameVerifier D;
    public final CertificatePinner E;
    public final a_2 F;
    public final a_2 G;
    public final ConnectionPool H;
    public final a_2 I;
    public final boolean J;
    public final boolean K;
    public final boolean L;
    public final int M;
    public final int N;
    public final int O;

    public OkHttpClient(OkHttpClientBuilder builder) {
        r = builder.a;
        s = builder.b;
        t = builder.c;
        u = Collections.unmodifiableList(new ArrayList(builder.d));
        v = Collections.unmodifiableList(new ArrayList(builder.e));
        w = builder.f;
        x = builder.g;
        y = builder.h;
        z = builder.i;
        A = builder.j;
        B = builder.k;
        C = builder.l;
        D = builder.m;
        E = builder.n;
        F = builder.o;
        G = builder.p;
        H = builder.q;
        I = builder.r;
        J = builder.s;
        K = builder.t;
        L = builder.u;
        M = builder.v;
        N = builder.w;
        O = builder.x;
    }
}
