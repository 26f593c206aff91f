// Stand-in for OkHttp's OkHostnameVerifier: checks a host against the peer certificate's
// subject alternative names (DNS names, with a leading "*." wildcard for one label, or IP addresses).
package okhttp3.internal.tls;

import okhttp3.internal.Util;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class OkHostnameVerifier implements HostnameVerifier {
    public static final OkHostnameVerifier INSTANCE = new OkHostnameVerifier();

    private OkHostnameVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            return certificates.length > 0 && certificates[0] instanceof X509Certificate
                    && verify(host, (X509Certificate) certificates[0]);
        } catch (SSLException e) {
            return false;
        }
    }

    private boolean verify(String host, X509Certificate certificate) {
        boolean ip = Util.VERIFY_AS_IP_ADDRESS.matcher(host).matches();
        Collection<List<?>> names;
        try {
            names = certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException e) {
            return false;
        }
        if (names == null) {
            return false;
        }
        String wanted = host.toLowerCase(Locale.US);
        for (List<?> entry : names) {
            // Type 2 is a DNS name, type 7 an IP address.
            int type = (Integer) entry.get(0);
            String name = String.valueOf(entry.get(1)).toLowerCase(Locale.US);
            if (ip ? type == 7 && name.equals(wanted) : type == 2 && matches(wanted, name)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(String host, String pattern) {
        if (pattern.startsWith("*.")) {
            int dot = host.indexOf('.');
            return dot > 0 && host.substring(dot).equals(pattern.substring(1));
        }
        return host.equals(pattern);
    }
}
