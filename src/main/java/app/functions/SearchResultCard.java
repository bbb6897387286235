/*
 * Draws one search result card for an item handed in directly, rather than looked up by index:
 * kind 0 casts the argument to TmdbTvShow, any other kind to TmdbMovie. Each branch builds a title
 * with fallbacks, an image URL sized by the view model's tmdbImageSize, a type label, a
 * placeholder and a click action wrapping onClick, then calls ActionButton.mediaCard with an
 * aspect ratio picked by wideAspect. Compared with SearchItemContent the kind mapping is reversed
 * and there is no changed-mask check, so every invoke draws the card.
 */
package app.functions;

import app.alnezo.screen.ActionButton;

import app.remote.MetadataMapper;

import app.state.SearchViewModel;

import strings.StringBuilderFactory;

import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchResultCard implements Function3 {
    public final int kind;
    public final SearchViewModel config;
    /**
     * Read in both branches to choose the ratio handed to mediaCard.
     */
    public final boolean wideAspect;
    public final Function1 onClick;

    public SearchResultCard(SearchViewModel searchUiState, boolean wideAspect, Function1 function, int kind) {
        this.kind = kind;
        this.config = searchUiState;
        this.wideAspect = wideAspect;
        this.onClick = function;
    }

    /**
     * changedArg is never read, and itemArg must match the kind, TmdbTvShow for 0 and TmdbMovie
     * otherwise, or the cast throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    TmdbTvShow show = (TmdbTvShow) itemArg;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    String title = show.getName();
                    // Title chain: name, then originalName, then the label_unknown resource when
                    // both are null.
                    if (title == null) {
                        title = show.getOriginalName();
                    }
                    if (title == null) {
                        title = StringBuilderFactory.stringInGroup(composer, -1360204894,
                                com.app.mlounge.R.string.label_unknown, composer, false);
                    } else {
                        // Non-null title: a0 under a key distinct from the one given to
                        // stringInGroup, closed by p(false) straight after.
                        composer.a0(-1360205948);
                        composer.p(false);
                    }
                    String posterPath = show.getPosterPath();
                    String imageUrl = MetadataMapper.imageUrl(posterPath, this.config.tmdbImageSize);
                    // A null URL from MetadataMapper.imageUrl is replaced by an empty string
                    // before it reaches the card.
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    Double rating = show.getRating();
                    String typeLabel = u2.e_2.m(com.app.mlounge.R.string.search_type_tv, composer);
                    // 16:9 for wide cards, 2:3 for posters
                    float aspectRatio = this.wideAspect ? 1.7777778F : 0.6666667F;
                    b2.c_2 placeholder = z4.a_2.k(com.app.mlounge.R.drawable.ic_tv_placeholder, composer, 0);
                    Function1 onClick = this.onClick;
                    // Both checks run because | does not short-circuit; a new TvShowClickAction
                    // replaces the stored one only when either returns true or P() gives the
                    // b1.p_2.a marker.
                    boolean invalid = composer.f(onClick) | composer.h(show);
                    Object clickAction = composer.P();
                    if (invalid || clickAction == b1.p_2.a) {
                        clickAction = new TvShowClickAction(onClick, show, 0);
                        composer.j0(clickAction);
                    }
                    // aspectRatio goes in the slot where SearchItemContent passes 0.0F; e.g.
                    // wideAspect true sends 1.7777778F, false sends 0.6666667F.
                    ActionButton.mediaCard(title, imageUrl, (Function0) clickAction, null, rating, typeLabel, null,
                            null, placeholder, 0.0F, false, false, aspectRatio, null, false, null, composer, 134217728,
                            0, 61128);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The movie branch mirrors the TV one, using title and originalTitle, the
                    // movie type label and the movie placeholder.
                    TmdbMovie movie = (TmdbMovie) itemArg;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    String title = movie.getTitle();
                    if (title == null) {
                        title = movie.getOriginalTitle();
                    }
                    if (title == null) {
                        title = StringBuilderFactory.stringInGroup(composer, 368298430,
                                com.app.mlounge.R.string.label_unknown, composer, false);
                    } else {
                        composer.a0(368297252);
                        composer.p(false);
                    }
                    String posterPath = movie.getPosterPath();
                    String imageUrl = MetadataMapper.imageUrl(posterPath, this.config.tmdbImageSize);
                    if (imageUrl == null) {
                        imageUrl = "";
                    }
                    Double rating = movie.getRating();
                    String typeLabel = u2.e_2.m(com.app.mlounge.R.string.search_type_movie, composer);
                    // 16:9 for wide cards, 2:3 for posters
                    float aspectRatio = this.wideAspect ? 1.7777778F : 0.6666667F;
                    b2.c_2 placeholder = z4.a_2.k(com.app.mlounge.R.drawable.ic_movie_placeholder, composer, 0);
                    Function1 onClick = this.onClick;
                    boolean invalid = composer.f(onClick) | composer.h(movie);
                    Object clickAction = composer.P();
                    if (invalid || clickAction == b1.p_2.a) {
                        // MovieClickAction gets the same rebuild rule as the TV action above.
                        clickAction = new MovieClickAction(onClick, movie, 0);
                        composer.j0(clickAction);
                    }
                    ActionButton.mediaCard(title, imageUrl, (Function0) clickAction, null, rating, typeLabel, null,
                            null, placeholder, 0.0F, false, false, aspectRatio, null, false, null, composer, 134217728,
                            0, 61128);
                    return Unit.INSTANCE;
                }
        }
    }
}
