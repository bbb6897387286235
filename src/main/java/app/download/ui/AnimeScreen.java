package app.download.ui;

import lambdas.ButtonBrushDefaults;

/** The anime screen's composable singletons; content draws the anime section header (SectionLambda kind 5). */
public final class AnimeScreen {
    public static final ButtonBrushDefaults content = new ButtonBrushDefaults(false, -1289437714, new SectionLambda(5));

    private AnimeScreen() {
    }
}
