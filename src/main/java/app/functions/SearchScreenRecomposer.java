package app.functions;

import app.state.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The search screen's recompose hook: calls SearchScreen again with the inputs it captured and
 * the original changed value with the force bit set.
 */
public final class SearchScreenRecomposer implements Function2 {
    public final Function1 onMovieClick;
    public final Function1 onTvShowClick;
    public final Function1 onPersonClick;
    public final Function2 onMediaClick;
    public final Function3 onCollectionClick;
    public final Function1 onCompanyClick;
    public final Function1 onNetworkClick;
    public final Function1 onKeywordClick;
    public final SearchViewModel searchViewModel;
    public final int changed;

    public SearchScreenRecomposer(Function1 onMovieClick, Function1 onTvShowClick, Function1 onPersonClick,
            Function2 onMediaClick, Function3 onCollectionClick, Function1 onCompanyClick, Function1 onNetworkClick,
            Function1 onKeywordClick, SearchViewModel searchViewModel, int changed) {
        this.onMovieClick = onMovieClick;
        this.onTvShowClick = onTvShowClick;
        this.onPersonClick = onPersonClick;
        this.onMediaClick = onMediaClick;
        this.onCollectionClick = onCollectionClick;
        this.onCompanyClick = onCompanyClick;
        this.onNetworkClick = onNetworkClick;
        this.onKeywordClick = onKeywordClick;
        this.searchViewModel = searchViewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        SearchScreenKt.SearchScreen(this.onMovieClick, this.onTvShowClick, this.onPersonClick, this.onMediaClick,
                this.onCollectionClick, this.onCompanyClick, this.onNetworkClick, this.onKeywordClick,
                this.searchViewModel, (b1.u_2) composerArg, b1.k_2.v(this.changed | 1));
        return Unit.INSTANCE;
    }
}
