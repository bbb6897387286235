// Stand-in for Jetpack Navigation's NavArgument.Builder under the name theme.ScreenState.settings
// gives it: the argument's type.
package theme;

public final class ScreenSettings {
    public Theme theme;
}
