package okhttp3;

public final class ConnectionSpec {
    public boolean supportsTlsExtensions;
    public boolean tls;
    public String[] cipherSuites;
    public String[] tlsVersions;

    /**
     * true allows TLS versions; false marks the spec as cleartext.
     */
    public ConnectionSpec(boolean tls) {
        this.tls = tls;
    }

    /**
     * Throws IllegalStateException for cleartext and IllegalArgumentException for zero versions.
     * On success, tlsVersions holds each version's javaName in argument order.
     */
    public final void tlsVersions(TlsVersion ... versions) {
        if (!tls) {
            throw new IllegalStateException("no TLS versions for cleartext connections");
        } else {
            String[] names = new String[versions.length];

            for (int index = 0; index < versions.length; ++index) {
                names[index] = versions[index].javaName;
            }

            if (!tls) {
                throw new IllegalStateException("no TLS versions for cleartext connections");
            } else if (names.length == 0) {
                throw new IllegalArgumentException("At least one TLS version is required");
            } else {
                this.tlsVersions = names.clone();
            }
        }
    }

    public ConnectionSpec() {
    }

}
