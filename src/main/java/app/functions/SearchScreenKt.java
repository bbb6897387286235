/*
 * Hosts the search screen: SearchScreen resolves a SearchViewModel, turns its flows into states,
 * starts two side tasks and hands three content lambdas (search field, filter bar, body) to
 * ActionButton.adaptiveScaffold, drawing them in a plain column itself when that call returns
 * false. The static block builds four fixed j1.p_2 slots once and aliases them under other names.
 * Two small helpers unwrap numeric state values to int. At the end every callback and the resolved
 * view model are stored in a SearchScreenRecomposer on the scope returned by t().
 */
package app.functions;

import app.callbacks.f2_2;
import app.callbacks.j0_2;

import android.content.Context;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.jobs.BackgroundJob;

import app.alnezo.screen.ActionButton;

import app.playback.ContentSlot;
import app.playback.ScopedBlock;
import app.playback.ScreenContentLambda;

import app.state.SearchViewModel;

import b1.c2_2;
import b1.f1_2;
import b1.i3_2;
import b1.n0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import p2.q0_2;

import xf.t1_2;

public abstract class SearchScreenKt {
    public static final j1.p_2 TOP_BAR_SLOT;
    public static final j1.p_2 BODY_SLOT;
    public static final j1.p_2 FAB_SLOT;
    public static final j1.p_2 SNACKBAR_SLOT;
    // The names SearchFieldContent reads the slots by: the field's label, leading icon, clear icon.
    public static final j1.p_2 label, leadingIcon, clearIcon, loadingFooter;

    static {
        a0.b_2 topBarContent = new a0.b_2(18);
        TOP_BAR_SLOT = new j1.p_2(false, 1308050143, topBarContent);
        a0.b_2 bodyContent = new a0.b_2(19);
        BODY_SLOT = new j1.p_2(false, -1083253475, bodyContent);
        a0.b_2 fabContent = new a0.b_2(20);
        FAB_SLOT = new j1.p_2(false, -1606115549, fabContent);
        ContentSlot contentSlot = new ContentSlot(6);
        SNACKBAR_SLOT = new j1.p_2(false, 1770744553, contentSlot);
        // The aliases copy the slot references, so they must be assigned after the four
        // constructions; moved above them, they would stay null.
        label = TOP_BAR_SLOT; leadingIcon = BODY_SLOT; clearIcon = FAB_SLOT; loadingFooter = SNACKBAR_SLOT;
    }

    /**
     * Takes eight click callbacks, a view model that may be replaced by one from the owner, the
     * composer and the caller's changed mask, and draws through the composer without returning a
     * value.
     */
    public static final void SearchScreen(Function1 onMovieClick, Function1 onTvShowClick, Function1 onPersonClick,
            Function2 onMediaClick, Function3 onCollectionClick, Function1 onCompanyClick, Function1 onNetworkClick,
            Function1 onKeywordClick, SearchViewModel searchViewModel, b1.u_2 composer, int changed) {
        composer.b0(134865149);
        Integer six = 6;
        // Each callback adds one bit pair from h(): the high bit when it returns true (4, 32, 256
        // ... 8388608), the low bit otherwise (2, 16, 128 ... 4194304); 0x2000000 is always added
        // for the view model, and all of it is ORed onto changed.
        int dirty = changed | (composer.h(onMovieClick) ? 4 : 2) | (composer.h(onTvShowClick) ? 32 : 16)
                | (composer.h(onPersonClick) ? 256 : 128) | (composer.h(onMediaClick) ? 2048 : 1024)
                | (composer.h(onCollectionClick) ? 16384 : 8192) | (composer.h(onCompanyClick) ? 131072 : 65536)
                | (composer.h(onNetworkClick) ? 1048576 : 524288) | (composer.h(onKeywordClick) ? 8388608 : 4194304)
                | 0x2000000;
        SearchViewModel resolvedViewModel;
        // 0x2492493 is 38347923, the sum of bit 1, every low bit and 0x2000000; 38347922 is that
        // minus 1. So S gets false only when all eight h() calls return false and bit 1 of changed
        // is clear, e.g. changed=0 gives exactly 38347922; one true call, such as onMovieClick
        // giving 4 instead of 2, makes it true.
        if (composer.S(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            composer.X();
            SearchViewModel screenViewModel;
            // With bit 1 of changed set and B() false, the passed searchViewModel is kept after
            // V(); otherwise one is obtained through the ViewModelStoreOwner from n5.a_2.a.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                screenViewModel = searchViewModel;
            } else {
                ViewModelStoreOwner owner = n5.a_2.a(composer);
                // Without an owner the message goes to w1.x_2.f and the function returns at once,
                // before q() and the scope registration below.
                if (owner == null) {
                    w1.x_2.f("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ih.f_2 scope = t1_2.s(owner, composer);
                // Owners implementing HasDefaultViewModelProviderFactory supply their own default
                // creation extras; any other owner gets m5.a_2.b.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : m5.a_2.b;
                // The class goes in as a Kotlin class from Reflection, together with the owner,
                // the scope from t1_2.s and the extras, and the result is cast to SearchViewModel.
                screenViewModel = (SearchViewModel) jf.b_2.l0(Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                        owner, scope, extras, composer);
            }
            composer.q();
            // Seventeen view model fields go through jf.b_2.B; the two after them use jf.b_2.z
            // with explicit starting values, FALSE for filtersVisible and null for toastMessage.
            f1_2 queryState = jf.b_2.B(screenViewModel.query, composer);
            f1_2 moviesState = jf.b_2.B(screenViewModel.movies, composer);
            f1_2 tvShowsState = jf.b_2.B(screenViewModel.tvShows, composer);
            f1_2 peopleState = jf.b_2.B(screenViewModel.people, composer);
            f1_2 collectionsState = jf.b_2.B(screenViewModel.collections, composer);
            f1_2 companiesState = jf.b_2.B(screenViewModel.companies, composer);
            f1_2 keywordsState = jf.b_2.B(screenViewModel.keywords, composer);
            f1_2 isLoadingState = jf.b_2.B(screenViewModel.isLoading, composer);
            f1_2 errorMessageState = jf.b_2.B(screenViewModel.errorMessage, composer);
            f1_2 hasMoreResultsState = jf.b_2.B(screenViewModel.hasMoreResults, composer);
            f1_2 recentSearchesState = jf.b_2.B(screenViewModel.recentSearches, composer);
            f1_2 sortOrderState = jf.b_2.B(screenViewModel.sortOrder, composer);
            f1_2 selectedGenresState = jf.b_2.B(screenViewModel.selectedGenres, composer);
            f1_2 selectedTabState = jf.b_2.B(screenViewModel.selectedTab, composer);
            f1_2 yearFilterState = jf.b_2.B(screenViewModel.yearFilter, composer);
            f1_2 ratingFilterState = jf.b_2.B(screenViewModel.ratingFilter, composer);
            f1_2 genresState = jf.b_2.B(screenViewModel.genres, composer);
            f1_2 filtersVisibleState = jf.b_2.z(screenViewModel.filtersVisible, Boolean.FALSE, composer);
            i3_2 toastMessageState = jf.b_2.z(screenViewModel.toastMessage, null, composer);
            Context context = (Context) composer.j(q0_2.b);
            d0.y_2 gridState = d0.z_2.a(0, 0, composer, 3);
            String toastMessage = (String) toastMessageState.getValue();
            boolean messageInvalid = composer.f(toastMessageState) | composer.h(context);
            Object messageEffect = composer.P();
            b1.g_2 empty = b1.p_2.a;
            // A new ScreenContentLambda is stored only when f(toastMessageState) or h(context)
            // returns true or P() yields the b1.p_2.a marker held in empty; the current toast text
            // is handed to n0_2.c with it.
            if (messageInvalid || messageEffect == empty) {
                messageEffect = new ScreenContentLambda(toastMessageState, context, null, 4);
                composer.j0(messageEffect);
            }
            n0_2.c(composer, toastMessage, (Function2) messageEffect);
            boolean gridInvalid = composer.f(gridState) | composer.h(screenViewModel);
            Object gridEffect = composer.P();
            // BackgroundJob, holding the grid state and view model, is rebuilt under the same rule
            // and handed to n0_2.c with gridState.
            if (gridInvalid || gridEffect == empty) {
                gridEffect = new BackgroundJob(gridState, screenViewModel, null, 4);
                composer.j0(gridEffect);
            }
            n0_2.c(composer, gridState, (Function2) gridEffect);
            // Each lambda is wrapped by j1.v_2.c under a fixed key; the body receives every state
            // and callback, including onNetworkClick, which has no matching state here.
            j1.p_2 topBar = j1.v_2.c(1124462277, new SearchFieldContent(screenViewModel, queryState, 0), composer);
            j1.p_2 filterBar = j1.v_2.c(631780634,
                    new ScopedBlock(5, filtersVisibleState, screenViewModel, selectedGenresState), composer);
            // resolvedViewModel is assigned inside the constructor call so Java sees it set on
            // this path; the skip path sets it to the passed view model, and the recomposer below
            // reads one of the two.
            j1.p_2 body = j1.v_2.c(1119701084,
                    new SearchBodyContent(resolvedViewModel = screenViewModel, gridState, selectedTabState,
                    moviesState, onMovieClick, tvShowsState, onTvShowClick, peopleState, onPersonClick, onMediaClick,
                    collectionsState, onCollectionClick, keywordsState, onKeywordClick, companiesState,
                    onCompanyClick, onNetworkClick, sortOrderState, filtersVisibleState, selectedGenresState,
                    ratingFilterState, genresState, yearFilterState, queryState, recentSearchesState,
                    isLoadingState, errorMessageState, hasMoreResultsState), composer);
            // adaptiveScaffold gets the string "search", both bars and the body wrapped in j0_2;
            // its boolean result decides whether this function lays out the fallback column
            // itself.
            if (!ActionButton.adaptiveScaffold("search", topBar, filterBar,
                    j1.v_2.c(-481272914, new j0_2(body, 2, (byte) 0), composer), composer, 3510, 0)) {
                // Plain column layout when the adaptive scaffold does not take over.
                composer.a0(2012995367);
                a0.f0_2 fillModifier = f2_2.c;
                a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
                // The fallback node's inputs are gathered first: a hash of composer.T, the local
                // map from l() and a modifier built from f2_2.c, each later written with a b1.k_2
                // call against its o2.i_2 key.
                int compositeKeyHash = Long.hashCode(composer.T);
                j1.t_2 localMap = composer.l();
                p1.r_2 modifier = p1.a_2.c(composer, fillModifier);
                o2.h_2 nodeFactory = o2.i_2.b;
                composer.d0();
                // When the field S is true the node factory goes to k(); otherwise m0() is called
                // instead.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                b1.k_2.r(composer, measurePolicy, o2.i_2.f);
                b1.k_2.r(composer, localMap, o2.i_2.e);
                b1.k_2.l(composer, compositeKeyHash, o2.i_2.g);
                b1.k_2.o(composer, o2.i_2.h);
                b1.k_2.r(composer, modifier, o2.i_2.d);
                // Children run in order top bar, filter bar, body, each with 6 as its changed
                // value.
                topBar.invoke(composer, six);
                filterBar.invoke(composer, six);
                r9.c_2.v(body, composer, six, true, false);
            } else {
                composer.a0(2013147205);
                composer.p(false);
            }
        } else {
            composer.V();
            resolvedViewModel = searchViewModel;
        }
        // t() may return null, and then nothing is registered; otherwise field d receives a
        // SearchScreenRecomposer with the callbacks, resolvedViewModel and the caller's original
        // changed, not dirty.
        c2_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new SearchScreenRecomposer(onMovieClick, onTvShowClick, onPersonClick, onMediaClick,
                    onCollectionClick, onCompanyClick, onNetworkClick, onKeywordClick, resolvedViewModel, changed);
        }
    }

    /**
     * Reads the value as a Number and narrows it with intValue, so a Long or Double is cut to int;
     * a null value throws NullPointerException and a non-Number ClassCastException.
     */
    public static final int readCount(runtime.State state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Same unwrapping as readCount, for an i3_2 state.
     */
    public static final int readIndex(i3_2 state) {
        return ((Number) state.getValue()).intValue();
    }
}
