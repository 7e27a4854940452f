/*
 * Indexes trusted CA certificates by subject name so that, for a given certificate, the CA that
 * issued and signed it can be found. The constructor groups the certificates into sets keyed by
 * subject principal. findByIssuerAndSignature looks up the set for the certificate's issuer and
 * returns the first member whose public key verifies its signature. Equality and hash code depend
 * on that map alone.
 */
package security.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

public final class BasicTrustRootIndex implements TrustRootIndex {
    /**
     * Keys are X500Principal subjects, and values are insertion-ordered sets of certificates that
     * share that subject.
     */
    public final LinkedHashMap trustedCertificates = new LinkedHashMap();

    public BasicTrustRootIndex(X509Certificate... caCerts) {
        for (X509Certificate cert : caCerts) {
            X500Principal subject = cert.getSubjectX500Principal();
            Set subjectCerts = (Set) this.trustedCertificates.get(subject);
            if (subjectCerts == null) {
                subjectCerts = new LinkedHashSet(1);
                this.trustedCertificates.put(subject, subjectCerts);
            }
            subjectCerts.add(cert);
        }
    }

    @Override // okhttp3.internal.tls.TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Set<X509Certificate> issuerCerts = (Set) this.trustedCertificates.get(cert.getIssuerX500Principal());
        if (issuerCerts == null) {
            return null;
        }
        for (X509Certificate trustedCert : issuerCerts) {
            PublicKey publicKey = trustedCert.getPublicKey();
            try {
                // Any exception from verify counts as no match, so the first candidate in
                // insertion order that verifies wins; null means none did.
                cert.verify(publicKey);
                return trustedCert;
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof BasicTrustRootIndex) && ((BasicTrustRootIndex) obj).trustedCertificates.equals(this.trustedCertificates));
    }

    @Override
    public final int hashCode() {
        return this.trustedCertificates.hashCode();
    }
}
