// Stand-in for media3's TextRenderer under its obfuscated name p6.e_2: a renderer for subtitle
// tracks; f0 turns on its legacy decoding. Nothing is rendered here.
package p6;

import android.os.Looper;

public final class e_2 {
    public final b6.d0_2 output;
    public final Looper outputLooper;
    public boolean f0;

    public e_2(b6.d0_2 output, Looper outputLooper) {
        this.output = output;
        this.outputLooper = outputLooper;
    }
}
