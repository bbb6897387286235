/*
 * Renders one entry of a search result list as a media card, chosen by position: invoke receives a
 * scope, an index into the stored items, a composer and a changed mask, looks up items[index] and
 * turns it into a title, an image URL, a rating, a type label, a placeholder and a click action
 * for ActionButton.mediaCard. Kind 0 treats the list as TmdbMovie values, any other kind as
 * TmdbTvShow values. Click actions wrap the stored onClick with the item; they are stored with j0
 * and reused from P() until the callback or item changes.
 */
package app.functions;

import app.alnezo.screen.ActionButton;

import app.remote.MetadataMapper;

import app.state.SearchViewModel;

import strings.StringBuilderFactory;

import java.util.List;

import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SearchItemContent implements Function4 {
    public final int kind;
    /**
     * Must hold TmdbMovie values for kind 0 and TmdbTvShow values for any other kind; a mismatch
     * fails with ClassCastException at the cast inside invoke.
     */
    public final List items;
    /**
     * Only tmdbImageSize is read from it, as the size argument for MetadataMapper.imageUrl.
     */
    public final SearchViewModel config;
    public final Function1 onClick;

    public SearchItemContent(List list, SearchViewModel searchUiState, Function1 function, int kind) {
        this.kind = kind;
        this.items = list;
        this.config = searchUiState;
        this.onClick = function;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    d0.j scope = (d0.j) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    // Bits 2 and 4 of changed describe the scope argument; when neither is set,
                    // f(scope) is asked and 4 or 2 is merged in, otherwise changed is taken as it
                    // is.
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    // Bits 16 and 32 describe the index the same way: 32 is added when d(index)
                    // returns true and 16 when it does not.
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    // The second argument to S is false only when the bits under 0x93 equal 146
                    // exactly; e.g. changed=128 with f(scope) and d(index) both false gives
                    // 130|16=146, while changed=0 gives 18 and so true. When S returns false, V()
                    // runs and nothing is drawn.
                    if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                        // List.get throws IndexOutOfBoundsException for an index outside the list,
                        // so the index has to stay below the size of this same list.
                        TmdbMovie movie = (TmdbMovie) this.items.get(index);
                        composer.a0(1965080932);
                        String title = movie.getTitle();
                        // The title falls back from title to originalTitle, and to the
                        // label_unknown string resource when both are null.
                        if (title == null) {
                            title = movie.getOriginalTitle();
                        }
                        if (title == null) {
                            title = StringBuilderFactory.stringInGroup(composer, -352250001,
                                    com.app.mlounge.R.string.label_unknown, composer, false);
                        } else {
                            // With a real title this branch still calls a0, under a key distinct
                            // from the one handed to stringInGroup on the other branch, and closes
                            // it with p(false) at once.
                            composer.a0(-352251179);
                            composer.p(false);
                        }
                        String posterPath = movie.getPosterPath();
                        String imageUrl = MetadataMapper.imageUrl(posterPath, this.config.tmdbImageSize);
                        // A null from imageUrl becomes an empty string, so mediaCard always
                        // receives a non-null URL from here.
                        if (imageUrl == null) {
                            imageUrl = "";
                        }
                        Double rating = movie.getRating();
                        String typeLabel = u2.e_2.m(com.app.mlounge.R.string.search_type_movie, composer);
                        b2.c_2 placeholder = z4.a_2.k(com.app.mlounge.R.drawable.ic_movie_placeholder, composer, 0);
                        Function1 onClick = this.onClick;
                        // The bitwise | makes both f(onClick) and h(movie) run on every pass; a
                        // new MovieClickAction is built and stored with j0 only when either
                        // returns true or P() yields the b1.p_2.a marker, otherwise the stored
                        // action is reused.
                        boolean invalid = composer.f(onClick) | composer.h(movie);
                        Object clickAction = composer.P();
                        if (invalid || clickAction == b1.p_2.a) {
                            clickAction = new MovieClickAction(onClick, movie, 0);
                            composer.j0(clickAction);
                        }
                        // Rating may be null and is passed through as is; this list card passes
                        // 0.0F where SearchResultCard passes its aspect ratio.
                        ActionButton.mediaCard(title, imageUrl, (Function0) clickAction, null, rating, typeLabel, null,
                                null, placeholder, 0.0F, false, false, 0.0F, null, false, null, composer, 134217728, 0,
                                65224);
                        // Closes the group opened by a0(1965080932) before the movie was read.
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Same flow as kind 0 but for TmdbTvShow: name and then originalName feed the
                    // title, and the TV type label and TV placeholder are used.
                    d0.j scope = (d0.j) scopeArg;
                    int index = ((Number) indexArg).intValue();
                    b1.u_2 composer = (b1.u_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    int dirty;
                    if ((changed & 6) == 0) {
                        dirty = (composer.f(scope) ? 4 : 2) | changed;
                    } else {
                        dirty = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        dirty |= composer.d(index) ? 32 : 16;
                    }
                    if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
                        TmdbTvShow show = (TmdbTvShow) this.items.get(index);
                        composer.a0(632673418);
                        String title = show.getName();
                        if (title == null) {
                            title = show.getOriginalName();
                        }
                        if (title == null) {
                            title = StringBuilderFactory.stringInGroup(composer, 1267336981,
                                    com.app.mlounge.R.string.label_unknown, composer, false);
                        } else {
                            composer.a0(1267335927);
                            composer.p(false);
                        }
                        String posterPath = show.getPosterPath();
                        String imageUrl = MetadataMapper.imageUrl(posterPath, this.config.tmdbImageSize);
                        if (imageUrl == null) {
                            imageUrl = "";
                        }
                        Double rating = show.getRating();
                        String typeLabel = u2.e_2.m(com.app.mlounge.R.string.search_type_tv, composer);
                        b2.c_2 placeholder = z4.a_2.k(com.app.mlounge.R.drawable.ic_tv_placeholder, composer, 0);
                        Function1 onClick = this.onClick;
                        boolean invalid = composer.f(onClick) | composer.h(show);
                        Object clickAction = composer.P();
                        if (invalid || clickAction == b1.p_2.a) {
                            // The TvShowClickAction follows the same rebuild rule as the movie
                            // action: a changed callback or show, or the b1.p_2.a marker from P().
                            clickAction = new TvShowClickAction(onClick, show, 0);
                            composer.j0(clickAction);
                        }
                        ActionButton.mediaCard(title, imageUrl, (Function0) clickAction, null, rating, typeLabel, null,
                                null, placeholder, 0.0F, false, false, 0.0F, null, false, null, composer, 134217728, 0,
                                65224);
                        composer.p(false);
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
