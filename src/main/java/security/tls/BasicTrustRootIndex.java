package security.tls;

import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

/**
 * Indexes trusted certificates by subject. Several certificates may share a subject, and they are
 * kept in insertion order.
 */
public final class BasicTrustRootIndex implements TrustRootIndex {
    public final LinkedHashMap trustedCertificates = new LinkedHashMap();

    public BasicTrustRootIndex(X509Certificate... x509CertificateArr) {
        for (X509Certificate x509Certificate : x509CertificateArr) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Set linkedHashSet = (Set) this.trustedCertificates.get(subjectX500Principal);
            if (linkedHashSet == null) {
                // Starts with capacity 1; more certificates with the same subject grow the set.
                linkedHashSet = new LinkedHashSet(1);
                this.trustedCertificates.put(subjectX500Principal, linkedHashSet);
            }
            linkedHashSet.add(x509Certificate);
        }
    }

    @Override // okhttp3.internal.tls.TrustRootIndex
    public final X509Certificate findByIssuerAndSignature(X509Certificate x509Certificate) {
        // Looks up by the certificate's issuer. The first trusted certificate whose key verifies
        // the signature is returned, and any exception counts as no match. Returns null when
        // nothing matches.
        Set<X509Certificate> set = (Set) this.trustedCertificates.get(x509Certificate.getIssuerX500Principal());
        if (set == null) {
            return null;
        }
        for (X509Certificate x509Certificate2 : set) {
            PublicKey publicKey = x509Certificate2.getPublicKey();
            try {
                x509Certificate.verify(publicKey);
                return x509Certificate2;
            } catch (Exception e) {
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two indexes are equal exactly when they hold the same subject-to-certificates map.
        return obj == this || ((obj instanceof BasicTrustRootIndex) && ((BasicTrustRootIndex) obj).trustedCertificates.equals(this.trustedCertificates));
    }

    @Override
    public final int hashCode() {
        return this.trustedCertificates.hashCode();
    }
}
