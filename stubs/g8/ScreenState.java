// Stand-in for Jetpack Navigation's NavArgumentBuilder under its obfuscated name (g8.ScreenState):
// an argument's options and its default value.
package g8;

public final class ScreenState {
    public final ArgumentOptions options = new ArgumentOptions();
    public Object defaultValue;

    public final void setDefaultValue(Object value) {
        this.defaultValue = value;
    }
}
