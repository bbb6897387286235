package navigation

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.musicplayer.Content
import app.musicplayer.header
import app.playback2.ActionLambda
import app.playback2.StringFlowContinuation
import app.state.CategoryViewModel
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.MusicAlbum
import g8.Navigator
import runtime.compose

/**
 * The music destination: the music source's album chart (the DI's CategoryViewModel browsing its
 * default section, a page at a time) as ApiService's cards under its header. A card's click passes
 * the album's title (MusicClickAction); the loaded album with that title opens the music player
 * route once, with its tracks.
 */
class MusicRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val viewModel: CategoryViewModel = viewModel()
        LaunchedEffect(viewModel) { if (viewModel.items.value.isEmpty()) viewModel.loadMore() }
        header(stringResource(R.string.nav_music), { ActionLambda(navigator, 1).invoke() }, {
            Content({ title -> openAlbum(viewModel, title) }, { }, viewModel)
        }, viewModel)
    }

    private fun openAlbum(viewModel: CategoryViewModel, title: String) {
        val album = viewModel.items.value.filterIsInstance<MusicAlbum>().firstOrNull { it.title == title } ?: return
        if (!StringFlowContinuation.b(claimed)) {
            claimed.value = true
            navigator.navigate("music_player/" + Uri.encode(album.id))
        }
    }

    companion object {
        /** The music player's route (app/playback2/ContentBuilder kind 0 reads these arguments). */
        const val PLAYER_ROUTE = "music_player/{albumUrl}?trackId={trackId}&trackIndex={trackIndex}"
    }
}
