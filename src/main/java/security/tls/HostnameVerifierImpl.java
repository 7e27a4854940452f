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
    public static final HostnameVerifierImpl INSTANCE = new HostnameVerifierImpl();

    /**
     * IP-address names (type 7) come first, then DNS names (type 2).
     */
    public static ArrayList allSubjectAltNames(X509Certificate x509Certificate) {
        List subjectAltNames = getSubjectAltNames(x509Certificate, 7);
        List subjectAltNames2 = getSubjectAltNames(x509Certificate, 2);
        int size = subjectAltNames.size();
        ArrayList arrayList = new ArrayList(subjectAltNames2.size() + size);
        arrayList.addAll(subjectAltNames);
        arrayList.addAll(subjectAltNames2);
        return arrayList;
    }

    /**
     * i is the general-name type code, for example 2 for DNS and 7 for IP address. Entries with
     * fewer than two items, another type or a null value are skipped. A parse failure gives an
     * empty list, which never matches.
     */
    public static List getSubjectAltNames(X509Certificate x509Certificate, int i) {
        ArrayList arrayList = new ArrayList();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (num != null && num.intValue() == i) {
                        String str = (String) list.get(1);
                        if (str != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    public static boolean verifyHostname(String str, X509Certificate x509Certificate) {
        boolean matches;
        // An IP host is compared only against IP-address names, ignoring case. DNS names never
        // match it, and there is no fallback to the subject.
        boolean isIpAddress = Util.verifyAsIpAddress(str);
        if (isIpAddress) {
            List subjectAltNames = getSubjectAltNames(x509Certificate, 7);
            int size = subjectAltNames.size();
            for (int i = 0; i < size; i++) {
                if (str.equalsIgnoreCase((String) subjectAltNames.get(i))) {
                    return true;
                }
            }
        } else {
            String lowerCase = str.toLowerCase(Locale.US);
            Iterator it = getSubjectAltNames(x509Certificate, 2).iterator();
            while (it.hasNext()) {
                String str2 = (String) it.next();
                // An empty name, a leading dot or a trailing ".." on either side rules out a
                // match.
                if (lowerCase == null || lowerCase.length() == 0 || lowerCase.startsWith(".") || lowerCase.endsWith("..") || str2 == null || str2.length() == 0 || str2.startsWith(".") || str2.endsWith("..")) {
                    matches = false;
                } else {
                    // Both names are made absolute so that "example.com" and "example.com." match.
                    // lowerCase keeps its dot across iterations, and the check keeps it from being
                    // added twice.
                    if (!lowerCase.endsWith(".")) {
                        lowerCase = lowerCase + '.';
                    }
                    if (!str2.endsWith(".")) {
                        str2 = str2 + '.';
                    }
                    String lowerCase2 = str2.toLowerCase(Locale.US);
                    if (!lowerCase2.contains("*")) {
                        matches = lowerCase.equals(lowerCase2);
                    } else if (!lowerCase2.startsWith("*.") || lowerCase2.indexOf(42, 1) != -1 || lowerCase.length() < lowerCase2.length() || "*.".equals(lowerCase2)) {
                        matches = false;
                    } else {
                        // Worked example: the pattern "*.example.com." gives the suffix
                        // ".example.com." (13 characters). For "a.example.com." (14 characters),
                        // length is 1 and no '.' (46) lies before it, so it matches. For
                        // "a.b.example.com.", length is 3 and a '.' sits at index 1, so it does
                        // not match.
                        String strSubstring = lowerCase2.substring(1);
                        if (lowerCase.endsWith(strSubstring)) {
                            int length = lowerCase.length() - strSubstring.length();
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
    public final boolean verify(String str, SSLSession sSLSession) {
        try {
            // Only the first peer certificate, the leaf, is checked. Any SSLException, such as an
            // unverified peer, yields false.
            return verifyHostname(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException e) {
            return false;
        }
    }
}
