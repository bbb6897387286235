// Stand-in for Jetpack Navigation's NavArgumentBuilder under the R8 name subtitle.DispatchFunction
// reads (theme.ScreenState; g8.ScreenState is the same builder under another name): its settings.
package theme;

public final class ScreenState {
    public final ScreenSettings settings = new ScreenSettings();
}
