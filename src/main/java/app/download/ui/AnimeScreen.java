package app.download.ui;

import lambdas.ButtonBrushDefaults;

/**
 * The anime screen's composable singletons; content draws the anime section header (SectionLambda kind 5), buttonContent
 * the back arrow of its bordered icon button (SettingsComposableLambda 28).
 */
public final class AnimeScreen {
    public static final ButtonBrushDefaults content = new ButtonBrushDefaults(false, -1289437714, new SectionLambda(5));
    public static final j1.p_2 buttonContent = new j1.p_2(false, 595741287, new app.services.SettingsComposableLambda(28));

    /**
     * The anime detail screen of the anime whose id is title (AnimeDetailSection): onClick goes back, onPlay plays an
     * episode ("anime", episode id, label, number). onSelect, content and the flags are not read.
     */
    @SuppressWarnings("unchecked")
    public static void DetailSection(String title, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function4 onPlay, app.state.BrowseViewModel viewModel,
            b1.u_2 composer, int changed, int defaults) {
        AnimeDetailSection.draw(title, onClick, onPlay, viewModel, composer);
    }

    private AnimeScreen() {
    }
}
