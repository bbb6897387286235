// Stand-in for the static helper that R8 merged into okhttp's ConnectPlan (the certificate-pinning check's
// lambda): b(handshake) gives the handshake's peer certificates as X.509 certificates. okhttp 4.12 has no ConnectPlan.
package okhttp3.internal.connection;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Handshake;

public final class ConnectPlan {
    private ConnectPlan() {
    }

    public static List<X509Certificate> b(Handshake handshake) {
        List<X509Certificate> certificates = new ArrayList<>();
        for (Certificate certificate : handshake.peerCertificates()) {
            certificates.add((X509Certificate) certificate);
        }
        return certificates;
    }
}
