package okhttp3;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.OkHostnameVerifier;

import java.net.ProxySelector;
import java.util.ArrayList;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class OkHttpClientBuilder
{

    public CertificateChainCleaner certificateChainCleaner;
    public final boolean followRedirects;
    public final boolean followSslRedirects;
    public final ArrayList networkInterceptors = new ArrayList<>();
    public final SocketFactory socketFactory;
    public SSLSocketFactory sslSocketFactory;
    public final boolean retryOnConnectionFailure;

    /**
     * Defaults: connectTimeout, readTimeout and writeTimeout are 10000 each, followSslRedirects,
     * followRedirects and retryOnConnectionFailure are true, and dispatcher and
     * eventListenerFactory get separate new a_2 instances.
     */
    public OkHttpClientBuilder()
    {
        dispatcher = new a_2();
        protocols = OkHttpClient.DEFAULT_PROTOCOLS;
        connectionSpecs = OkHttpClient.DEFAULT_CONNECTION_SPECS;
        eventListenerFactory = new a_2();
        proxySelector = ProxySelector.getDefault();
        cookieJar = a_2.b;
        socketFactory = SocketFactory.getDefault();
        hostnameVerifier = OkHostnameVerifier.INSTANCE;
        certificatePinner = CertificatePinner.DEFAULT;
        proxyAuthenticator = a_2.a;
        // authenticator and proxyAuthenticator refer to the same instance.
        authenticator = proxyAuthenticator;
        connectionPool = new ConnectionPool();
        dns = a_2.c;
        followSslRedirects = true;
        followRedirects = true;
        retryOnConnectionFailure = true;
        connectTimeout = 10000;
        readTimeout = 10000;
        writeTimeout = 10000;
    }

    public final a_2 dispatcher;
    public OkHttpClientBuilder(OkHttpClient client) {
        this.dispatcher = client.dispatcher;
        // protocols and connectionSpecs share the client's lists. interceptors and
        // networkInterceptors get copies of its lists, so later edits to them leave the client
        // unchanged.
        this.protocols = client.protocols;
        this.connectionSpecs = client.connectionSpecs;
        this.interceptors.addAll(client.interceptors);
        this.networkInterceptors.addAll(client.networkInterceptors);
        this.eventListenerFactory = client.eventListenerFactory;
        this.proxySelector = client.proxySelector;
        this.cookieJar = client.cookieJar;
        this.cache = client.cache;
        this.socketFactory = client.socketFactory;
        this.sslSocketFactory = client.sslSocketFactory;
        this.certificateChainCleaner = client.certificateChainCleaner;
        this.hostnameVerifier = client.hostnameVerifier;
        this.certificatePinner = client.certificatePinner;
        this.proxyAuthenticator = client.proxyAuthenticator;
        this.authenticator = client.authenticator;
        this.connectionPool = client.connectionPool;
        this.dns = client.dns;
        this.followSslRedirects = client.followSslRedirects;
        this.followRedirects = client.followRedirects;
        this.retryOnConnectionFailure = client.retryOnConnectionFailure;
        this.connectTimeout = client.connectTimeout;
        this.readTimeout = client.readTimeout;
        this.writeTimeout = client.writeTimeout;
    }

    public final List protocols;
    public final ArrayList interceptors = new ArrayList<>();
    public final List connectionSpecs;
    public final a_2 eventListenerFactory;
    public Cache cache;
    public final a_2 dns;
    public final a_2 proxyAuthenticator;
    public final a_2 authenticator;
    public final a_2 cookieJar;
    public final OkHostnameVerifier hostnameVerifier;
    public final CertificatePinner certificatePinner;
    public final ConnectionPool connectionPool;
    public final ProxySelector proxySelector;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;
}
