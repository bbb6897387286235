// Stand-in for media3's DefaultAudioSink.Builder under its obfuscated name d6.m0_2: c is the
// audio processor chain (none set gives an empty chain), a() builds the sink.
package d6;

import android.content.Context;

import ae.k_2;

public final class m0_2 {
    public k_2 c;

    public m0_2() {
    }

    public m0_2(Context context) {
    }

    public q0_2 a() {
        return new q0_2(c != null ? c : new k_2());
    }
}
