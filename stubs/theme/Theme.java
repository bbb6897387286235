// Stand-in for Jetpack Navigation's NavType under the R8 name subtitle.DispatchFunction uses
// (theme.Theme): the type of a navigation argument, by name.
package theme;

public final class Theme {
    public final String name;

    public Theme(String name) {
        this.name = name;
    }
}
