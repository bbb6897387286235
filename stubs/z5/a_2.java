// Stand-in for media3's gav1 (AV1) decoder extension library under its obfuscated name z5.a_2:
// a is its native-library loader.
package z5;

import androidx.media3.common.util.LibraryLoader;

public final class a_2 {
    public static final LibraryLoader a = new LibraryLoader("gav1JNI");

    private a_2() {
    }
}
