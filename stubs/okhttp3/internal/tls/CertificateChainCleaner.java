// Stand-in for OkHttp's CertificateChainCleaner: what a client and its certificate pinner hold to
// clean a server's certificate chain. Nothing here cleans a chain, so it has no members.
package okhttp3.internal.tls;

public abstract class CertificateChainCleaner {
}
