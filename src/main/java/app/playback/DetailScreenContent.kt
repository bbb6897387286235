package app.playback

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.compose
import androidx.lifecycle.ViewModel
import app.alnezo.screen.PosterCard
import app.media.browse.MovieMapper
import app.state.MovieFilterState
import app.ui.detail.SearchResultsContent
import com.app.mlounge.data.remote.model.TmdbMovie
import com.app.mlounge.data.remote.model.TmdbTvShow

/**
 * Kind 1: the items of the subtitle panel's filter menu (SettingsScreenContent's header menu): one
 * per language of [list], marked when it is the one [selectedState] holds; a pick filters the list
 * to it (picking it again shows all, inferred) and closes the menu ([expandedState]).
 */
@Suppress("UNCHECKED_CAST")
class DetailScreenContent(
    private val list: List<*>,
    selectedState: b1.f1_2<*>,
    expandedState: b1.f1_2<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    private val selectedState = selectedState as b1.f1_2<Any?>
    private val expandedState = expandedState as b1.f1_2<Any?>
    private var viewModel: Any? = null
    private var onItemClick: ((Any?) -> Any?)? = null

    /**
     * Kinds 6 and 10: a card of the Java TV shows and movies grids (ui/detail/SearchResultsContent
     * modes 0 and 2) over [viewModel]: a show hands itself, a movie its id, to [onItemClick]; a long
     * click saves the movie, as MovieOverview's grid does. The focus state is not read.
     */
    constructor(viewModel: ViewModel, onItemClick: Function1<*, *>, focusState: b1.f1_2<*>, kind: Int) :
        this(emptyList<Any?>(), focusState, focusState, kind) {
        this.viewModel = viewModel
        this.onItemClick = onItemClick as (Any?) -> Any?
    }

    private fun gridItem(item: Any?, composer: Composer): Any? {
        val click = onItemClick!!
        if (kind == 6) {
            val show = item as TmdbTvShow
            composer.compose { PosterCard(show.name, null, { click(show) }, rating = show.voteAverage, year = show.firstAirDate?.take(4)) }
        } else {
            val state = viewModel as MovieFilterState
            SearchResultsContent("", MovieMapper(state, 1), state.watchProgress.value.mapKeys { "movie:${it.key}" }, emptySet<String>(),
                click, { movie: Any? -> state.toggleFavorite((movie as TmdbMovie).id) }).invoke(item, composer, 0)
        }
        return Unit
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        if (kind == 6 || kind == 10) return gridItem(scope, composer as Composer)
        (composer as Composer).compose {
            for (language in list) {
                val selected = selectedState.value == language
                DropdownMenuItem({ Text(if (selected) "$language ✓" else language.toString()) }, {
                    selectedState.value = if (selected) null else language
                    expandedState.value = false
                })
            }
        }
        return Unit
    }
}
