/*
 * Checks whether a server certificate covers the host name used to connect. verify takes the first
 * peer certificate from the TLS session and hands it to verifyHostname. verifyHostname compares
 * IP-literal hosts with the certificate's IP-address subject alternative names, and other hosts
 * with its DNS names, allowing one leading wildcard label. getSubjectAltNames pulls out the names
 * of a single type, and allSubjectAltNames joins the IP and DNS lists. Only subject alternative
 * names are consulted, never the subject's common name.
 */
package security.tls;

import okhttp3.internal.Util;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class HostnameVerifierImpl implements HostnameVerifier {
    /**
     * The class has no instance fields, so one shared instance serves every caller.
     */
    public static final HostnameVerifierImpl INSTANCE = new HostnameVerifierImpl();

    /**
     * IP-address names (type 7) come first, then DNS names (type 2); either list may be empty.
     */
    public static ArrayList allSubjectAltNames(X509Certificate certificate) {
        List ipNames = getSubjectAltNames(certificate, 7);
        List dnsNames = getSubjectAltNames(certificate, 2);
        int size = ipNames.size();
        ArrayList result = new ArrayList(dnsNames.size() + size);
        result.addAll(ipNames);
        result.addAll(dnsNames);
        return result;
    }

    /**
     * type is the general-name type code, for example 2 for DNS and 7 for IP address. Entries with
     * fewer than two items, another type or a null value are skipped. A parse failure gives an
     * empty list, which never matches.
     */
    public static List getSubjectAltNames(X509Certificate certificate, int type) {
        ArrayList result = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                if (entry != null && entry.size() >= 2) {
                    Integer altNameType = (Integer) entry.get(0);
                    if (altNameType != null && altNameType.intValue() == type) {
                        String altName = (String) entry.get(1);
                        if (altName != null) {
                            result.add(altName);
                        }
                    }
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String host, X509Certificate certificate) {
        boolean matches;
        // verifyAsIpAddress picks the branch, so an IP host is never matched against DNS names or
        // wildcards.
        boolean isIpAddress = Util.verifyAsIpAddress(host);
        if (isIpAddress) {
            List ipNames = getSubjectAltNames(certificate, 7);
            int size = ipNames.size();
            for (int i = 0; i < size; i++) {
                // This is plain case-insensitive string equality with no address parsing.
                if (host.equalsIgnoreCase((String) ipNames.get(i))) {
                    return true;
                }
            }
        } else {
            // Locale.US keeps lower-casing independent of the device locale, which matters for
            // letters such as the Turkish dotted and dotless i.
            String lowerCase = host.toLowerCase(Locale.US);
            Iterator it = getSubjectAltNames(certificate, 2).iterator();
            while (it.hasNext()) {
                String pattern = (String) it.next();
                // An empty value, a leading dot or a trailing double dot on either side rejects
                // this pattern, and the loop moves on to the next one.
                if (lowerCase == null || lowerCase.length() == 0 || lowerCase.startsWith(".") || lowerCase.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
                    matches = false;
                } else {
                    // Appending a dot to both sides makes absolute and relative forms compare
                    // equally: example.com and example.com. both become example.com. here.
                    if (!lowerCase.endsWith(".")) {
                        lowerCase = lowerCase + '.';
                    }
                    if (!pattern.endsWith(".")) {
                        pattern = pattern + '.';
                    }
                    String lowerPattern = pattern.toLowerCase(Locale.US);
                    if (!lowerPattern.contains("*")) {
                        matches = lowerCase.equals(lowerPattern);
                    } else if (!lowerPattern.startsWith("*.") || lowerPattern.indexOf(42, 1) != -1 || lowerCase.length() < lowerPattern.length() || "*.".equals(lowerPattern)) {
                        matches = false;
                    } else {
                        // The suffix keeps its leading dot, so *.example.com. gives .example.com.
                        // here.
                        String suffix = lowerPattern.substring(1);
                        if (lowerCase.endsWith(suffix)) {
                            // Example: foo.example.com. against .example.com. leaves length 3 and
                            // no dot in foo, so it matches. a.b.example.com. leaves a.b, whose dot
                            // at index 1 (46 is '.') rejects it.
                            int length = lowerCase.length() - suffix.length();
                            // The wildcard may only cover a single label
                            if (length > 0) {
                                matches = lowerCase.lastIndexOf(46, length - 1) == -1;
                            } else {
                                matches = true;
                            }
                        } else {
                            matches = false;
                        }
                    }
                }
                if (matches) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // javax.net.ssl.HostnameVerifier
    public final boolean verify(String host, SSLSession session) {
        try {
            // Only the first peer certificate is checked. getPeerCertificates throws
            // SSLPeerUnverifiedException, an SSLException, when the peer is unverified, and that
            // yields false.
            return verifyHostname(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
