package app.functions

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.remote.AdultSearchRequest
import app.state.SearchViewModel
import com.app.mlounge.data.providers.DurationRange
import runtime.compose

/**
 * The search screen's body slot (SearchScreenKt): the view model's states and the screen's
 * callbacks, in the order the screen hands them, forwarded to [SearchScreenContent].
 */
@Suppress("UNCHECKED_CAST")
class SearchBodyContent(
    private val viewModel: SearchViewModel, private val gridState: d0.y_2, private val platform: Any?,
    private val movies: Any?, private val onMovieClick: Function1<*, *>, private val tvShows: Any?,
    private val onTvShowClick: Function1<*, *>, private val anime: Any?, private val onAnimeClick: Function1<*, *>,
    private val onGameClick: Function2<*, *, *>, private val albums: Any?, private val onAlbumClick: Function3<*, *, *, *>,
    private val adult: Any?, private val onAdultClick: Function1<*, *>, private val books: Any?,
    private val onBookClick: Function1<*, *>, private val onBookLongClick: Function1<*, *>, private val bookExtras: Any?,
    private val adultFlag: Any?, private val tabIndex: Any?, private val adultSource: Any?, private val duration: Any?,
    private val bookCategory: Any?, private val query: Any?, private val snesGames: Any?, private val loading: Any?,
    private val genesisGames: Any?, private val nesGames: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = (composer as Composer).compose {
        SearchScreenContent(
            viewModel, gridState as LazyGridState, platform as State<Int>,
            movies as State<List<Any>>, onMovieClick as (Any) -> Unit, tvShows as State<List<Any>>,
            onTvShowClick as (Any) -> Unit, anime as State<List<Any>>, onAnimeClick as (Any) -> Unit,
            onGameClick as (Any, Int) -> Unit, albums as State<List<Any>>,
            onAlbumClick as (Any, SearchViewModel, Boolean) -> Unit, adult as State<List<Any>>,
            onAdultClick as (Any) -> Unit, books as State<List<Any>>, onBookClick as (Any) -> Unit,
            onBookLongClick as (Any) -> Unit, bookExtras as State<Any?>, adultFlag as State<Boolean>,
            tabIndex as State<Int>, adultSource as State<AdultSearchRequest>, duration as State<DurationRange>,
            bookCategory as State<String>, query as State<String>, loading as State<Boolean>,
            snesGames as State<List<Any>>, genesisGames as State<List<Any>>, nesGames as State<List<Any>>,
        )
    }
}
