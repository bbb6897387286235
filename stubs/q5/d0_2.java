// Stand-in for media3's MediaMetadata under its obfuscated name q5.d0_2: what a builder (q5.c0_2) held.
package q5;

import android.net.Uri;

public final class d0_2 {
    public final CharSequence a;
    public final CharSequence b;
    public final CharSequence c;
    public final Uri h;

    public d0_2(c0_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
        this.c = builder.c;
        this.h = builder.h;
    }
}
