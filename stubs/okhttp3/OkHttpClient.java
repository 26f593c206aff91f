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

    public final a_2 dispatcher;
    public final List protocols;
    public final List connectionSpecs;
    public final List interceptors;
    public final List networkInterceptors;
    public final a_2 eventListenerFactory;
    public final ProxySelector proxySelector;
    public final a_2 cookieJar;
    public final Cache cache;
    public final SocketFactory socketFactory;
    public final SSLSocketFactory sslSocketFactory;
    public final CertificateChainCleaner certificateChainCleaner;
    public final OkHostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final a_2 proxyAuthenticator;
    public final a_2 authenticator;
    public final ConnectionPool connectionPool;
    public final a_2 dns;
    public final boolean followSslRedirects;
    public final boolean followRedirects;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeout;
    public final int readTimeout;
    public final int writeTimeout;

    public OkHttpClient(OkHttpClientBuilder builder) {
        dispatcher = builder.dispatcher;
        protocols = builder.protocols;
        connectionSpecs = builder.connectionSpecs;
        interceptors = Collections.unmodifiableList(new ArrayList(builder.interceptors));
        networkInterceptors = Collections.unmodifiableList(new ArrayList(builder.networkInterceptors));
        eventListenerFactory = builder.eventListenerFactory;
        proxySelector = builder.proxySelector;
        cookieJar = builder.cookieJar;
        cache = builder.cache;
        socketFactory = builder.socketFactory;
        sslSocketFactory = builder.sslSocketFactory;
        certificateChainCleaner = builder.certificateChainCleaner;
        hostnameVerifier = builder.hostnameVerifier;
        certificatePinner = builder.certificatePinner;
        proxyAuthenticator = builder.proxyAuthenticator;
        authenticator = builder.authenticator;
        connectionPool = builder.connectionPool;
        dns = builder.dns;
        followSslRedirects = builder.followSslRedirects;
        followRedirects = builder.followRedirects;
        retryOnConnectionFailure = builder.retryOnConnectionFailure;
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
    }
}
