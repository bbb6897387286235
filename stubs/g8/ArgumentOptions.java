// Stand-in for Jetpack Navigation's NavArgument.Builder under the field name app.playback2 reads
// (ScreenState.options): the argument's type.
package g8;

public final class ArgumentOptions {
    public Theme theme;
}
