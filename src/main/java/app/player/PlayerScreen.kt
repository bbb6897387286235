package app.player

import androidx.compose.runtime.Composer
import app.person.detail.PersonDetailScreen
import app.state.PlaybackViewModel
import com.app.mlounge.data.remote.model.TmdbMultiResult

/**
 * The person screen (its Java form, [PersonDetailScreen]) under the name its restart
 * (app.detail.ComposeDispatchLambda kind 9) calls.
 */
fun PlayerContent(
    personId: Int, onBack: () -> Unit, onMovieClick: (TmdbMultiResult) -> Unit, onTvClick: (TmdbMultiResult) -> Unit,
    viewModel: PlaybackViewModel?, composer: Composer, changed: Int,
) = PersonDetailScreen(personId, onBack, onMovieClick, onTvClick, viewModel, composer, changed)
