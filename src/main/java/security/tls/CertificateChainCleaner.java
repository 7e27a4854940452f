package security.tls;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Rebuilds the chain from the leaf up to a trusted root, using only certificates whose signatures
 * verify. The result lists the leaf first.
 */
public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final List clean(List list, String str) throws SSLPeerUnverifiedException {
        // Works on a copy, so the caller's list is not modified. The first element is taken as the
        // leaf, and an empty list makes removeFirst throw NoSuchElementException.
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrayDeque.removeFirst());
        boolean foundTrusted = false;
        // Walk up the issuer chain, at most 9 steps, until a self-signed trusted root is reached
        nextCertificate:
        for (int i = 0; i < 9; i++) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate certificateFindTrustRootIndex = this.trustRootIndex.findByIssuerAndSignature(x509Certificate);
            if (certificateFindTrustRootIndex != null) {
                // Stops the leaf being added twice when the leaf is itself a trust root.
                if (arrayList.size() > 1 || !x509Certificate.equals(certificateFindTrustRootIndex)) {
                    arrayList.add(certificateFindTrustRootIndex);
                }
                // Only a self-signed root whose signature verifies ends the walk. Otherwise the
                // loop carries on from that trusted certificate.
                if (certificateFindTrustRootIndex.getIssuerDN().equals(certificateFindTrustRootIndex.getSubjectDN())) {
                    try {
                        certificateFindTrustRootIndex.verify(certificateFindTrustRootIndex.getPublicKey());
                        return arrayList;
                    } catch (GeneralSecurityException e) {
                    }
                }
                // Once any trusted certificate has been added, running out of issuers returns the
                // partial chain instead of failing.
                foundTrusted = true;
            } else {
                Iterator it = arrayDeque.iterator();
                while (it.hasNext()) {
                    X509Certificate x509Certificate2 = (X509Certificate) it.next();
                    // Candidates match on issuer DN first, then signature; a failed verify moves
                    // on to the next candidate.
                    if (x509Certificate.getIssuerDN().equals(x509Certificate2.getSubjectDN())) {
                        try {
                            x509Certificate.verify(x509Certificate2.getPublicKey());
                        } catch (GeneralSecurityException e2) {
                            continue;
                        }
                        // Removed so the same certificate cannot be used twice in the chain.
                        it.remove();
                        arrayList.add(x509Certificate2);
                        continue nextCertificate;
                    }
                }
                if (!foundTrusted) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                }
                return arrayList;
            }
        }
        // Reached after nine steps without ending at a self-signed trusted root or running out of
        // issuers.
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CertificateChainCleaner) && ((CertificateChainCleaner) obj).trustRootIndex.equals(this.trustRootIndex));
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }
}
