/*
 * Packs one of three click callbacks into a single no-argument function object. Each public
 * constructor fixes a kind code and stores its arguments in the untyped target, first and second
 * fields, and invoke casts them back according to that code. Kind 0 either marks a file as loading
 * or records it with an error label. Kind 1 closes the season picker, then opens a TV episode.
 * Kind 2 launches a movie detail task in the view model's scope, then opens the movie page.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import app.state.MovieDetailTask
import app.state.MovieFilterState
import com.app.mlounge.data.remote.api.TmdbMovieDetailResponse
import com.app.mlounge.data.remote.model.TmdbEpisode
import kotlinx.coroutines.launch
import runtime.MutableState
import java.io.File

class CallbackAction private constructor(
    val kind: Int,
    val index: Int,
    val target: Any?,
    val label: String,
    val first: Any?,
    val second: Any?,
) : () -> Unit {
    /**
     * The argument order differs in each constructor so the three signatures never clash; the
     * private constructor takes the kind first.
     */
    constructor(index: Int, target: File, label: String, first: MutableState<File?>, second: MutableState<Pair<File, String>?>) : this(0, index, target, label, first, second)
    constructor(target: (String, String, String, Int?, Int?) -> Unit, index: Int, label: String, second: TmdbEpisode, first: MutableState<Boolean>) : this(1, index, target, label, first, second)
    constructor(target: MovieFilterState, first: TmdbMovieDetailResponse, second: (String, String, String) -> Unit, index: Int, label: String) : this(2, index, target, label, first, second)

    override fun invoke() {
        when (kind) {
            0 -> {
                val file = target as File
                val loadingState = first as MutableState<File?>
                val errorState = second as MutableState<Pair<File, String>?>
                // Index 0 writes the file to the loading state; any other index writes the (file,
                // label) pair to the error state instead.
                if (index == 0) loadingState.value = file else errorState.value = Pair(file, label)
            }
            1 -> {
                val launchDetail = target as (String, String, String, Int?, Int?) -> Unit
                val episode = second as TmdbEpisode
                val showSeasonPicker = first as MutableState<Boolean>
                showSeasonPicker.value = false
                // The numeric index is passed as a string id, with the episode's season and
                // episode numbers.
                launchDetail("tv", index.toString(), label, episode.seasonNumber, episode.episodeNumber)
            }
            else -> {
                val viewModel = target as MovieFilterState
                val detail = first as TmdbMovieDetailResponse
                val launchDetail = second as (String, String, String) -> Unit
                viewModel.viewModelScope.launch(block = MovieDetailTask(viewModel, detail, null, 0))
                launchDetail("movie", index.toString(), label)
            }
        }
    }
}
