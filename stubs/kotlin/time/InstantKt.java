// Stand-in for the Kotlin standard library's kotlin.time.InstantKt (not in stdlib 2.1.0) with the
// R8-shortened character tests subtitle.DispatchFunction kinds 19-24 call: which class of an
// ISO-8601 instant's characters a character is (digit, date or time separator, 'T', fraction
// point, zone). Nothing in the app parses instants through them.
package kotlin.time;

public final class InstantKt {
    private InstantKt() {}

    public static boolean a(Character c) {
        return c >= '0' && c <= '9';
    }

    public static boolean b(Character c) {
        return c == '-';
    }

    public static boolean c(Character c) {
        return c == ':';
    }

    public static boolean d(Character c) {
        return c == 'T' || c == 't';
    }

    public static boolean e(Character c) {
        return c == '.' || c == ',';
    }

    public static boolean f(Character c) {
        return c == 'Z' || c == 'z' || c == '+';
    }
}
