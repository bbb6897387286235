// Stand-in for media3's CueGroup under its obfuscated name s5.c_2: the subtitle cues on screen; b is
// the empty group at time zero.
package s5;

import java.util.List;

public final class c_2 {
    public static final c_2 b = new c_2(cf.b1_2.v);

    public final List a;

    public c_2(List cues) {
        this.a = cues;
    }
}
