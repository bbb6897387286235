// Stand-in for the static helper that R8 merged into okhttp's okhttp3.Handshake (the body of its lazy
// peer-certificates list): a(fn) gives fn's certificates, or none when the peer is unverified. The
// real okhttp3.Handshake is final and has no such member, so app/playback/DispatchAction imports this.
package okhttp3.internal;

import java.util.Collections;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.jvm.functions.Function0;

public final class Handshake {
    private Handshake() {
    }

    public static Object a(Function0 peerCertificates) {
        try {
            return peerCertificates.invoke();
        } catch (Exception e) {
            if (e instanceof SSLPeerUnverifiedException) {
                return Collections.emptyList();
            }
            throw e;
        }
    }
}
