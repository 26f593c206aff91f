// Stands for OkHttp's TlsVersion: a TLS version and the name the JSSE gives it.
package okhttp3;

public enum TlsVersion {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2");

    public final String javaName;

    TlsVersion(String javaName) {
        this.javaName = javaName;
    }
}
