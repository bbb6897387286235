package navigation

import app.media.browse.FilterSetterReference
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.musicplayer.ArtistDetailContent
import app.musicplayer.Content
import app.musicplayer.DisposeHandleFactory
import app.musicplayer.header
import app.playback2.ActionLambda
import app.playback2.StringFlowContinuation
import app.state.CategoryViewModel
import app.ui.detail2.ScreenContentLambda
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.data.remote.model.MusicArtist
import g8.ChipItem
import g8.Navigator
import runtime.compose

/**
 * The music destination: the music source's charts (the DI's CategoryViewModel browsing a section
 * a page at a time: the album chart, the artist chart or the editorial selection) as ApiService's
 * cards under its header. A card's click passes the album's title or the artist's name
 * (MusicClickAction); the loaded item of that name opens, once, the music player route (an album
 * with its tracks) or the artist route.
 */
class MusicRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val viewModel: CategoryViewModel = viewModel()
        LaunchedEffect(viewModel) { if (viewModel.items.value.isEmpty()) viewModel.loadMore() }
        header(stringResource(R.string.nav_music), { ActionLambda(navigator, 1).invoke() }, {
            Column {
                // The sections, switched by FilterSetterReference's setSection (kind 4; labels inferred).
                Row {
                    for ((label, section) in SECTIONS) {
                        Button(onClick = { FilterSetterReference(viewModel, 4).invoke(section) }) { Text(label) }
                    }
                }
                Content({ title -> openAlbum(navigator, claimed, viewModel.items.value.filterIsInstance<MusicAlbum>().firstOrNull { it.title == title }) },
                    { name -> openArtist(viewModel.items.value.filterIsInstance<MusicArtist>().firstOrNull { it.name == name }) }, viewModel)
            }
        }, viewModel)
    }

    private fun openArtist(artist: MusicArtist?) {
        if (artist != null && !StringFlowContinuation.b(claimed)) {
            claimed.value = true
            navigator.navigate("music_artist/" + Uri.encode(artist.id))
        }
    }

    companion object {
        /** The music player's route (app/playback2/ContentBuilder kind 0 reads these arguments). */
        const val PLAYER_ROUTE = "music_player/{albumUrl}?trackId={trackId}&trackIndex={trackIndex}"
        const val ARTIST_ROUTE = "music_artist/{artistId}"
        private val SECTIONS = listOf("Albums" to "", "Artists" to CategoryViewModel.ARTISTS, "Selection" to CategoryViewModel.SELECTION)

        /** Opens [album]'s music player once. */
        internal fun openAlbum(navigator: Navigator, claimed: b1.f1_2<Boolean>, album: MusicAlbum?) {
            if (album != null && !StringFlowContinuation.b(claimed)) {
                claimed.value = true
                navigator.navigate("music_player/" + Uri.encode(album.id))
            }
        }
    }
}

/**
 * The music_artist/{artistId} destination: the artist from the music source under ApiService's
 * header, ArtistDetailContent's header image and name, then the discography grid (ScreenContentLambda
 * case 21), whose album opens the music player route. Leaving it clears the selection
 * (DisposeHandleFactory kind 1).
 */
class MusicArtistRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val artistId = (entry as ChipItem).arguments.bundle!!.getString("artistId")!!
        val viewModel: CategoryViewModel = viewModel()
        val artist by viewModel.selectedDetail.collectAsState()
        LaunchedEffect(artistId) { viewModel.loadArtist(artistId) }
        DisposableEffect(viewModel) { DisposeHandleFactory(viewModel, 1).invoke(b1.l0_2) as DisposableEffectResult }
        val shown = artist ?: return@compose
        header(shown.name, { ActionLambda(navigator, 1).invoke() }, {
            Column {
                for (kind in 0..1) ArtistDetailContent(shown, kind).invoke(currentComposer, 1)
                ScreenContentLambda(21, shown, { album: Any? -> MusicRoute.openAlbum(navigator, claimed, album as MusicAlbum) })
                    .invoke(currentComposer, 1)
            }
        }, viewModel)
    }
}
