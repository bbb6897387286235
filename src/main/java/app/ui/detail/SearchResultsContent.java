/*
 * Holds captured values for three composable bodies chosen by mode. Mode 0 shows a
 * DiscoverViewModel's movie results, mode 1 draws a single movie item, and any other mode shows
 * results for a MovieFilterState. Mode 0 and the default share one shape: they read the loading,
 * results and error states, then show a placeholder, an error with a retry action, or a paged
 * media grid. The six Object fields are reused with a different meaning in each mode, so each
 * constructor and its branch must agree on which value sits in which field.
 */
package app.ui.detail;

import app.format.JoinFormatter;
import app.playback.DetailScreenContent;
import app.search.SearchJob5;
import app.state.DiscoverViewModel;
import app.state.MovieFilterState;
import app.ui.common.EmptyLambda;
import app.alnezo.screen.ActionButton;
import app.ui.filter.MovieFilterResetLambda;
import app.util.AppUtils;
import app.functions.MovieClickAction;
import app.ui.showcase.MovieShowcaseScreen;

import androidx.lifecycle.v0;

import b1.f1_2;
import b1.i3_2;

import com.app.mlounge.data.remote.model.TmdbMovie;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;
import kotlin.text.StringsKt;

public final class SearchResultsContent implements Function3 {

    /**
     * Set to 1 by the movie-item constructor. The other constructor takes the mode as an argument,
     * where 0 selects the view-model results and any other value the filter results.
     */
    public final int mode;

    /**
     * The field names do not match what this constructor stores. The default title goes to
     * viewModel, the progress map to isLoading, the watched ids to watchedIdsStable, and the click
     * and long-click callbacks to favoriteIdsStable and focusedIndex.
     */
    public SearchResultsContent(String defaultTitle, Function1 onItemClick, Map progressByKey, Set watchedIds, Function1 onClick, Function1 onLongClick) {
        this.mode = 1;
        this.viewModel = defaultTitle;
        this.onItemClick = onItemClick;
        this.isLoading = progressByKey;
        this.watchedIdsStable = watchedIds;
        this.favoriteIdsStable = onClick;
        this.focusedIndex = onLongClick;
    }

    public final Object viewModel;
    public final Function1 onItemClick;
    public final Object isLoading;
    public final Object watchedIdsStable;
    public final Object favoriteIdsStable;
    public final Object focusedIndex;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                {
                    DiscoverViewModel viewModel = (DiscoverViewModel) this.viewModel;
                    i3_2 isLoading = (i3_2) this.isLoading;
                    i3_2 results = (i3_2) this.watchedIdsStable;
                    i3_2 error = (i3_2) this.favoriteIdsStable;
                    f1_2 focusState = (f1_2) this.focusedIndex;
                    l3.f_2 padding = (l3.f_2) obj;
                    b1.u_2 composer = (b1.u_2) obj2;
                    int changed = (Integer) obj3;
                    // Bits 0x6 of the mask describe the padding argument. When they are zero, the
                    // composer is asked whether padding.a changed, and the mask gets 4 if it did
                    // or 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.c(padding.a) ? 4 : 2;
                    }
                    // The body is skipped only when bits 0x13 equal exactly 18. For example,
                    // changed = 2 gives 2, which is not 18, so the body runs.
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // Loading, error or result grid
                        if ((Boolean) isLoading.getValue() && ((List) results.getValue()).isEmpty()) {
                            // The placeholder appears only while loading with no results yet.
                            // Loading with results already present falls through to the grid, so
                            // existing items stay on screen. Each of the three branches is
                            // bracketed by a0 with its own key and a closing p(false).
                            composer.a0(2082240010);
                            ActionButton.placeholder(null, composer, 0);
                            composer.p(false);
                        } else {
                            String errorValue = (String) error.getValue();
                            b1.g_2 empty = b1.p_2.a;
                            // The error view needs both a non-null error and an empty result list.
                            // An error with a non-empty list still draws the grid.
                            if (errorValue != null && ((List) results.getValue()).isEmpty()) {
                                composer.a0(2082243038);
                                String message = (String) error.getValue();
                                // getClass throws NullPointerException if this second read of the
                                // error state returns null.
                                message.getClass();
                                boolean viewModelChanged = composer.h(viewModel);
                                Object onRetry = composer.P();
                                // The retry callback, SearchJob5 with tag 18, is cached and
                                // rebuilt only when the view model changes or the slot is empty.
                                if (viewModelChanged || onRetry == empty) {
                                    onRetry = new SearchJob5(viewModel, 18);
                                    composer.j0(onRetry);
                                }
                                ActionButton.errorAction(message, null, (Function0) onRetry, composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(2082246912);
                                List list = (List) results.getValue();
                                Object keyLambda = composer.P();
                                // The key lambda captures nothing, so it is created only when the
                                // slot is empty and then reused.
                                if (keyLambda == empty) {
                                    keyLambda = new JoinFormatter(6);
                                    composer.j0(keyLambda);
                                }
                                Function1 function1 = (Function1) keyLambda;
                                float topPadding = padding.a;
                                boolean viewModelChanged = composer.h(viewModel);
                                Object onLoadMore = composer.P();
                                if (viewModelChanged || onLoadMore == empty) {
                                    // The load-more callback is cached per view model and later
                                    // cast through KFunction to Function0 for the grid.
                                    onLoadMore = new MovieShowcaseScreen(viewModel, 3);
                                    composer.j0(onLoadMore);
                                }
                                // The expression changed << 12 & 0xe000 moves the padding bits
                                // into the grid's mask. For example, changed = 4 gives 4 << 12 =
                                // 0x4000, which the 0xE000 mask keeps. Each grid item is drawn by
                                // DetailScreenContent with tag 6, wrapped by j1.v_2.c.
                                AppUtils.mediaGrid(list, function1, null, 0.0F, topPadding, (Function0) (KFunction) onLoadMore, 0, null,
                                        j1.v_2.c(-764403229, new DetailScreenContent(viewModel, this.onItemClick, focusState, 6), composer), composer,
                                        changed << 12 & 0xe000 | 0x6000030, 204);
                                composer.p(false);
                            }
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Mode 1 is invoked with one movie and a composer. The stored title is used
                    // only when the movie's own title is null.
                    String title = (String) this.viewModel;
                    Map progressByKey = (Map) this.isLoading;
                    Set watchedIds = (Set) this.watchedIdsStable;
                    Function1 onClick = (Function1) this.favoriteIdsStable;
                    Function1 onLongClick = (Function1) this.focusedIndex;
                    TmdbMovie tmdbMovie = (TmdbMovie) obj;
                    b1.u_2 composer = (b1.u_2) obj2;
                    ((Integer) obj3).getClass();
                    // A null movie fails here with NullPointerException before any field is read.
                    tmdbMovie.getClass();
                    String movieTitle = tmdbMovie.getTitle();
                    if (movieTitle != null) {
                        title = movieTitle;
                    }
                    // In this mode, onItemClick holds the second argument of the movie-item
                    // constructor. It maps the movie to its image URL, and the result is cast to
                    // String.
                    String imageUrl = (String) this.onItemClick.invoke(tmdbMovie);
                    Double rating = tmdbMovie.getVoteAverage();
                    String releaseDate = tmdbMovie.getReleaseDate();
                    // The year is the first four characters of the release date, so YYYY-MM-DD
                    // gives YYYY. A shorter string is kept whole, and a null date gives a null
                    // year.
                    String year = releaseDate != null ? StringsKt.take(releaseDate, 4) : null;
                    b2.c_2 placeholderPainter = z4.a_2.k(com.app.mlounge.R.drawable.ic_movie_placeholder, composer, 0);
                    // The progress and watched lookups share the key "movie:" plus the id, so id
                    // 42 gives "movie:42". A missing progress entry counts as 0.
                    Float f = (Float) progressByKey.get("movie:" + tmdbMovie.getId());
                    float progress = f != null ? f.floatValue() : 0.0F;
                    boolean watched = watchedIds.contains("movie:" + tmdbMovie.getId());
                    // The click action depends on both the callback and the movie, so a change to
                    // either rebuilds it. MovieClickAction gets tag 3 with onClick here and tag 4
                    // with onLongClick below.
                    boolean clickChanged = composer.f(onClick) | composer.h(tmdbMovie);
                    Object clickAction = composer.P();
                    b1.g_2 empty = b1.p_2.a;
                    if (clickChanged || clickAction == empty) {
                        clickAction = new MovieClickAction(onClick, tmdbMovie, 3);
                        composer.j0(clickAction);
                    }
                    Function0 function0 = (Function0) clickAction;
                    boolean longClickChanged = composer.f(onLongClick) | composer.h(tmdbMovie);
                    Object longClickAction = composer.P();
                    if (longClickChanged || longClickAction == empty) {
                        longClickAction = new MovieClickAction(onLongClick, tmdbMovie, 4);
                        composer.j0(longClickAction);
                    }
                    // Only the title, image, click, rating, year, placeholder painter, progress,
                    // watched flag and long click carry values. The remaining arguments are null,
                    // false or zero.
                    ActionButton.movieItem(title, imageUrl, function0, null, rating, year, null, null, placeholderPainter, progress,
                            watched, false, 0.0F, null, false, (Function0) longClickAction, composer, 134217728, 0, 30920);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Mirrors mode 0 for a MovieFilterState. Retry uses MovieFilterResetLambda
                    // with tag 7, keys come from EmptyLambda with tag 19, load more from
                    // MovieShowcaseScreen with tag 24, and grid items from DetailScreenContent
                    // with tag 10.
                    MovieFilterState filterState = (MovieFilterState) this.viewModel;
                    i3_2 isLoading = (i3_2) this.isLoading;
                    i3_2 results = (i3_2) this.watchedIdsStable;
                    i3_2 error = (i3_2) this.favoriteIdsStable;
                    f1_2 focusState = (f1_2) this.focusedIndex;
                    l3.f_2 padding = (l3.f_2) obj;
                    b1.u_2 composer = (b1.u_2) obj2;
                    int changed = (Integer) obj3;
                    if ((changed & 6) == 0) {
                        changed |= composer.c(padding.a) ? 4 : 2;
                    }
                    if (composer.S(changed & 1, (changed & 0x13) != 18)) {
                        // Loading, error or result grid
                        if ((Boolean) isLoading.getValue() && ((List) results.getValue()).isEmpty()) {
                            composer.a0(-1990094582);
                            ActionButton.placeholder(null, composer, 0);
                            composer.p(false);
                        } else {
                            String errorValue = (String) error.getValue();
                            b1.g_2 empty = b1.p_2.a;
                            // The same rule as mode 0 applies: the error view needs an empty
                            // result list, otherwise the grid draws.
                            if (errorValue != null && ((List) results.getValue()).isEmpty()) {
                                composer.a0(-1990091587);
                                String message = (String) error.getValue();
                                message.getClass();
                                boolean stateChanged = composer.h(filterState);
                                Object onRetry = composer.P();
                                if (stateChanged || onRetry == empty) {
                                    onRetry = new MovieFilterResetLambda(filterState, 7);
                                    composer.j0(onRetry);
                                }
                                ActionButton.errorAction(message, null, (Function0) onRetry, composer, 0);
                                composer.p(false);
                            } else {
                                composer.a0(-1990087735);
                                List list = (List) results.getValue();
                                Object keyLambda = composer.P();
                                // This key lambda, like mode 0's, is created only for an empty
                                // slot and reused afterwards.
                                if (keyLambda == empty) {
                                    keyLambda = new EmptyLambda(19);
                                    composer.j0(keyLambda);
                                }
                                Function1 function1 = (Function1) keyLambda;
                                float topPadding = padding.a;
                                boolean stateChanged = composer.h(filterState);
                                Object onLoadMore = composer.P();
                                if (stateChanged || onLoadMore == empty) {
                                    onLoadMore = new MovieShowcaseScreen(filterState, 24);
                                    composer.j0(onLoadMore);
                                }
                                AppUtils.mediaGrid(list, function1, null, 0.0F, topPadding, (Function0) (KFunction) onLoadMore, 0, null,
                                        j1.v_2.c(-890053392, new DetailScreenContent(filterState, this.onItemClick, focusState, 10), composer), composer,
                                        changed << 12 & 0xe000 | 0x6000030, 204);
                                composer.p(false);
                            }
                        }
                    } else {
                        composer.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Serves mode 0 and the default mode. The object passed as viewModel must be a
     * DiscoverViewModel for mode 0 and a MovieFilterState otherwise, because invoke casts it by
     * mode.
     */
    public SearchResultsContent(v0 viewModel, f1_2 isLoading, f1_2 results, f1_2 error, Function1 onItemClick, f1_2 focusState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.isLoading = isLoading;
        this.watchedIdsStable = results;
        this.favoriteIdsStable = error;
        this.onItemClick = onItemClick;
        this.focusedIndex = focusState;
    }
}
