// Stand-in for the R8-outlined Kotlin string helper under its obfuscated name (n8.a_2): r appends two
// strings to a builder and returns its text.
package n8;

public final class a_2 {
    private a_2() {}

    public static String r(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
