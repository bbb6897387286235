// Stand-in for the Kotlin standard library's kotlin.text.StringsKt facade, with the shortened
// names the Java files call (x, B, o, U) as thin calls to the real kotlin.text functions. It extends
// the library's last facade part, so every real member stays reachable under this name.
package kotlin.text;

import java.util.List;

public final class StringsKt extends StringsKt___StringsKt {
    private StringsKt() {}

    /** equals(other, ignoreCase = true). */
    public static boolean x(String receiver, String other) {
        return StringsKt.equals(receiver, other, true);
    }

    /** indexOf(char, startIndex); bit 2 of the mask stands for the default startIndex 0. */
    public static int B(CharSequence receiver, char c, int startIndex, int mask) {
        return StringsKt.indexOf(receiver, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** endsWith(suffix), case-sensitive. */
    public static boolean o(String receiver, String suffix) {
        return StringsKt.endsWith(receiver, suffix, false);
    }

    /** split(vararg delimiters) with no limit. */
    public static List U(CharSequence receiver, char[] delimiters) {
        return StringsKt.split(receiver, delimiters, false, 0);
    }
}
