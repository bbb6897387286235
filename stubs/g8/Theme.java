// Stand-in for Jetpack Navigation's NavType under its obfuscated name (g8.Theme): the type of a
// navigation argument, by name.
package g8;

public final class Theme {
    public final String name;

    public Theme(String name) {
        this.name = name;
    }
}
