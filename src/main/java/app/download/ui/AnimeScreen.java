package app.download.ui;

import lambdas.ButtonBrushDefaults;

/**
 * The anime screen's composable singletons; content draws the anime section header (SectionLambda kind 5), buttonContent
 * the back arrow of its bordered icon button (SettingsComposableLambda 28).
 */
public final class AnimeScreen {
    public static final ButtonBrushDefaults content = new ButtonBrushDefaults(false, -1289437714, new SectionLambda(5));
    public static final j1.p_2 buttonContent = new j1.p_2(false, 595741287, new app.services.SettingsComposableLambda(28));

    private AnimeScreen() {
    }
}
