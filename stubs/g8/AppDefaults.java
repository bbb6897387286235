// Stand-in for Jetpack Navigation's built-in NavTypes under their obfuscated names
// (g8.AppDefaults): theme is the string type, altTheme the integer type.
package g8;

public final class AppDefaults {
    public static final Theme theme = new Theme("string");
    public static final Theme altTheme = new Theme("integer");

    private AppDefaults() {}
}
