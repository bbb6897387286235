package app.download.ui;

import lambdas.ButtonBrushDefaults;

/**
 * The anime screen's composable singletons; content draws the anime section header (SectionLambda kind 5), buttonContent
 * the back arrow of its bordered icon button (SettingsComposableLambda 28).
 */
public final class AnimeScreen {
    public static final ButtonBrushDefaults content = new ButtonBrushDefaults(false, -1289437714, new SectionLambda(5));
    public static final j1.p_2 buttonContent = new j1.p_2(false, 595741287, new app.services.SettingsComposableLambda(28));
    /** The detail list's last item: a gap below the rest. */
    public static final ButtonBrushDefaults footerItem = new ButtonBrushDefaults(false, -1013372421, new DetailFooter());

    /**
     * The anime detail screen of the anime whose id is title (AnimeDetailSection, whose list is AnimeDetailLambda's):
     * onClick goes back, onPlay plays an episode ("anime", episode id, label, number), onSelect goes to AnimeDetailLambda.
     * content and the flags are not read. DetailSectionLambda composes it again.
     */
    @SuppressWarnings("unchecked")
    public static void DetailSection(String title, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function3 content, kotlin.jvm.functions.Function4 onPlay, app.state.BrowseViewModel viewModel,
            b1.u_2 composer, int changed, int defaults) {
        composer.b0(1876535203);
        AnimeDetailSection.draw(title, onClick, onSelect, onPlay, viewModel, composer);
        b1.c2_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DetailSectionLambda(title, onClick, onSelect, content, onPlay, viewModel, changed, defaults, 0);
        }
    }

    /** An episode's card (ListItemContentLambda kind 1): ObjectFlowContinuation2.episodeCard. */
    public static void EpisodeItem(com.app.mlounge.data.remote.model.HiAnimeEpisode episode, String label, float progress, boolean watched,
            androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ObjectFlowContinuation2.episodeCard(episode, label, progress, watched, (p1.r_2) modifier, onClick, composer, changed);
    }

    private AnimeScreen() {
    }
}
