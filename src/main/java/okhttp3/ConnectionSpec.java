package okhttp3;

public final class ConnectionSpec {
    public boolean supportsTlsExtensions;
    public boolean a;
    public String[] cipherSuites;
    public String[] c;

    /**
     * true allows TLS versions; false marks the spec as cleartext.
     */
    public ConnectionSpec(boolean a) {
        this.a = a;
    }

    /**
     * Throws IllegalStateException for cleartext and IllegalArgumentException for zero versions.
     * On success, c holds each version's javaName in argument order.
     */
    public final void tlsVersions(TlsVersion ... tlsVersions) {
        boolean tls = this.a;
        if (!tls) {
            throw new IllegalStateException("no TLS versions for cleartext connections");
        } else {
            String[] names = new String[tlsVersions.length];

            for (int index = 0; index < tlsVersions.length; ++index) {
                names[index] = tlsVersions[index].javaName;
            }

            if (!tls) {
                throw new IllegalStateException("no TLS versions for cleartext connections");
            } else if (names.length == 0) {
                throw new IllegalArgumentException("At least one TLS version is required");
            } else {
                this.c = (String[]) names.clone();
            }
        }
    }

    public ConnectionSpec() {
    }

}
