package okhttp3;

import okhttp3.internal.Util;
import okhttp3.internal.tls.CertificateChainCleaner;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

public final class CertificatePinner {
    /**
     * Shared empty instance with no entries and a null b.
     */
    public static final CertificatePinner DEFAULT;

    static {
        ArrayList arrayList = new ArrayList();
        DEFAULT = new CertificatePinner(new LinkedHashSet(arrayList), null);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof CertificatePinner) {
                CertificatePinner that = (CertificatePinner) o;
                CertificateChainCleaner otherValue = that.b;
                Pattern pattern = Util.VERIFY_AS_IP_ADDRESS;
                CertificateChainCleaner ownValue = this.b;
                // b is compared null-safely, but a is called directly, so a must be non-null.
                if ((ownValue == otherValue || ownValue != null && ownValue.equals(otherValue)) && this.a.equals(that.a)) return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        CertificateChainCleaner value = this.b;
        // A null b hashes as 0. Example: b hash 5 and a hash 7 give 5*31 + 7 = 162.
        int hash = (value != null ? value.hashCode() : 0) * 31;
        return this.a.hashCode() + hash;
    }


    public final CertificateChainCleaner b;
    public final LinkedHashSet a;

    public CertificatePinner(LinkedHashSet a, CertificateChainCleaner b) {
        this.a = a;
        this.b = b;
    }
}
