/*
 * Rebuilds a server's certificate chain into an ordered path from the first certificate up to a
 * trusted certificate, using the TrustRootIndex given at construction. At each step clean first
 * asks the index for a trusted issuer of the last certificate kept. Failing that, it takes the
 * matching signer from the remaining presented certificates. It returns once a self-signed trusted
 * certificate verifies, or once signers run out after a trusted one; otherwise it throws
 * SSLPeerUnverifiedException. Equality and hash code follow the index.
 */
package security.tls;

import okhttp3.internal.tls.TrustRootIndex;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    public final TrustRootIndex trustRootIndex;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex) {
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final List clean(List chain, String hostname) throws SSLPeerUnverifiedException {
        // The copy is consumed: each certificate taken as a signer is removed, so none is used
        // twice. An empty chain makes removeFirst throw NoSuchElementException.
        ArrayDeque queue = new ArrayDeque(chain);
        ArrayList result = new ArrayList();
        result.add(queue.removeFirst());
        boolean foundTrusted = false;
        // Walk up the issuer chain, at most 9 steps, until a self-signed trusted root is reached
        nextCertificate:
        for (int i = 0; i < 9; i++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // If the first certificate is itself the trusted one, it is not added a second
                // time.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A self-signed trusted certificate ends the walk only if its own key verifies its
                // signature; otherwise the walk goes on from it.
                if (trustedCert.getIssuerDN().equals(trustedCert.getSubjectDN())) {
                    try {
                        trustedCert.verify(trustedCert.getPublicKey());
                        return result;
                    } catch (GeneralSecurityException e) {
                    }
                }
                foundTrusted = true;
            } else {
                Iterator it = queue.iterator();
                while (it.hasNext()) {
                    X509Certificate signingCert = (X509Certificate) it.next();
                    if (toVerify.getIssuerDN().equals(signingCert.getSubjectDN())) {
                        try {
                            toVerify.verify(signingCert.getPublicKey());
                        } catch (GeneralSecurityException e2) {
                            continue;
                        }
                        // Removing the signer stops later steps from reusing it, and continuing
                        // the outer loop makes it the next certificate to verify.
                        it.remove();
                        result.add(signingCert);
                        continue nextCertificate;
                    }
                }
                // Running out of signers is success only after a trusted certificate was reached.
                // For example, leaf then intermediate then a trusted non-self-signed intermediate
                // is returned, while leaf then an untrusted intermediate throws.
                if (!foundTrusted) {
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                }
                return result;
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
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
