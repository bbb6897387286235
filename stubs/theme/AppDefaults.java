// Stand-in for Jetpack Navigation's built-in NavTypes under the R8 name subtitle.DispatchFunction
// uses (theme.AppDefaults): theme is the string type.
package theme;

public final class AppDefaults {
    public static final Theme theme = new Theme("string");

    private AppDefaults() {}
}
