package okhttp3;

import okhttp3.internal.tls.CertificateChainCleaner;

import java.util.LinkedHashSet;

public final class CertificatePinner {
    /**
     * Shared empty instance with no pins and a null certificateChainCleaner.
     */
    public static final CertificatePinner DEFAULT;

    static {
        DEFAULT = new CertificatePinner(new LinkedHashSet(), null);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof CertificatePinner) {
                CertificatePinner that = (CertificatePinner) o;
                CertificateChainCleaner otherCleaner = that.certificateChainCleaner;
                CertificateChainCleaner ownCleaner = this.certificateChainCleaner;
                // certificateChainCleaner is compared null-safely, but pins.equals is called
                // directly, so pins must be non-null.
                if ((ownCleaner == otherCleaner || ownCleaner != null && ownCleaner.equals(otherCleaner)) && this.pins.equals(that.pins)) return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        CertificateChainCleaner cleaner = this.certificateChainCleaner;
        // A null certificateChainCleaner hashes as 0. Example: certificateChainCleaner hash 5 and
        // pins hash 7 give 5*31 + 7 = 162.
        int hash = (cleaner != null ? cleaner.hashCode() : 0) * 31;
        return this.pins.hashCode() + hash;
    }


    public final CertificateChainCleaner certificateChainCleaner;
    public final LinkedHashSet pins;

    public CertificatePinner(LinkedHashSet pins, CertificateChainCleaner certificateChainCleaner) {
        this.pins = pins;
        this.certificateChainCleaner = certificateChainCleaner;
    }
}
