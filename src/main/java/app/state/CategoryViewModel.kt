package app.state

import androidx.lifecycle.ViewModel
import app.deezer.MusicSource
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtistDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The music player's view model: the album and artist the screen has open, loaded from the
 * music [repository], which also resolves the tracks' streams.
 */
class CategoryViewModel(val repository: MusicSource) : ViewModel() {
    @JvmField
    val selectedItem = MutableStateFlow<MusicAlbumDetail?>(null)
    @JvmField
    val selectedDetail = MutableStateFlow<MusicArtistDetail?>(null)

    /** Opens the album [albumUrl]; an unknown album leaves nothing selected. */
    suspend fun load(albumUrl: String) {
        selectedItem.value = repository.fetchAlbum(albumUrl) as MusicAlbumDetail?
    }

    /** Short messages the music screen shows as toasts. */
    val toastEvents = MutableSharedFlow<String>()
}
