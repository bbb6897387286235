/*
 * Holds the data for one episode card and, when invoked with a composer and a change mask, draws
 * that card in one of two forms. Each constructor fixes the mode and fills the shared fields.
 * invoke then casts the stored episode back to the type that constructor took, passes every field
 * and the composer to the matching card function, and returns Unit.
 */
package app.ui.detail;

import app.download.ui.ObjectFlowContinuation2;

import com.app.mlounge.data.remote.model.HiAnimeEpisode;
import com.app.mlounge.data.remote.model.TmdbEpisode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws one episode card. Mode 0 draws a TMDB episode through DetailComponentsKt.EpisodeCard, mode
 * 1 a HiAnime episode through ObjectFlowContinuation2.episodeCard. The trailing int constructor
 * argument is ignored.
 */
public final class EpisodeItemContent3 implements Function2 {

    /**
     * Set only by the constructors: 1 by the HiAnime constructor and 0 by the TMDB one, so the
     * default branch of invoke handles mode 1.
     */
    public final int mode;

    public EpisodeItemContent3(HiAnimeEpisode episode, String imageUrl, float progress, boolean selected, p1.r_2 modifier, Function0 onClick, int unused) {
        this.mode = 1;
        this.episode = episode;
        this.imageUrl = imageUrl;
        this.progress = progress;
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * Typed as Object so that both episode kinds fit. invoke casts it by mode, so the mode and the
     * stored type must agree or the cast throws ClassCastException.
     */
    public final Object episode;
    public final String imageUrl;
    public final float progress;
    public final boolean selected;
    public final p1.r_2 modifier;
    public final Function0 onClick;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    TmdbEpisode tmdbEpisode = (TmdbEpisode) this.episode;
                    b1.u_2 composer = (b1.u_2) obj;
                    ((Integer) obj2).getClass();
                    // The incoming mask is only null-checked through the Integer cast. The card
                    // gets a fixed mask from b1.k_2.v(1) rather than one derived from the caller.
                    int changed = b1.k_2.v(1);
                    DetailComponentsKt.EpisodeCard(this.modifier, tmdbEpisode, this.imageUrl, this.progress, this.selected, this.onClick, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    HiAnimeEpisode hiAnimeEpisode = (HiAnimeEpisode) this.episode;
                    b1.u_2 composer = (b1.u_2) obj;
                    ((Integer) obj2).getClass();
                    int changed = b1.k_2.v(1);
                    // The argument order differs from the TMDB call: the episode comes first and
                    // the modifier fifth.
                    ObjectFlowContinuation2.episodeCard(hiAnimeEpisode, this.imageUrl, this.progress, this.selected, this.modifier, this.onClick, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }

    public EpisodeItemContent3(p1.r_2 modifier, TmdbEpisode episode, String imageUrl, float progress, boolean selected, Function0 onClick, int unused) {
        this.mode = 0;
        this.modifier = modifier;
        this.episode = episode;
        this.imageUrl = imageUrl;
        this.progress = progress;
        this.selected = selected;
        this.onClick = onClick;
    }
}
