package app.state

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.BackgroundTask
import app.deezer.MusicSource
import app.flow.ConfigHolder
import com.app.mlounge.data.remote.model.MusicAlbumDetail
import com.app.mlounge.data.remote.model.MusicArtistDetail
import com.app.mlounge.data.remote.model.MusicGenre
import com.app.mlounge.data.remote.model.MusicPageResponse
import com.app.mlounge.data.remote.model.MusicTrack
import java.io.IOException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The music player's view model: the album and artist the screen has open, loaded from the
 * music [repository], which also resolves the tracks' streams; track downloads follow the
 * external downloader of the app's [settings].
 */
class CategoryViewModel(val repository: MusicSource, val settings: ConfigHolder) : ViewModel() {
    // The names the track download tasks (BackgroundTask kinds 6 and 7) read them by.
    val musicRepository: MusicSource get() = repository
    val context: Context get() = settings.context
    val appContext: Context get() = settings.context.applicationContext

    @JvmField
    val selectedItem = MutableStateFlow<MusicAlbumDetail?>(null)
    @JvmField
    val selectedDetail = MutableStateFlow<MusicArtistDetail?>(null)

    /** Opens the artist [artistId] with their albums; an unknown artist leaves none selected. */
    suspend fun loadArtist(artistId: String) {
        selectedDetail.value = repository.fetchArtist(artistId) as MusicArtistDetail?
    }

    /** Another section starts from its first page (FilterSetterReference's setSection: resetPage, then loadItems). */
    fun resetPage() {
        pageJob?.cancel()
        loadingMore = false
        items.value = emptyList()
        nextPage = null
    }

    fun loadItems() = loadMore()

    /**
     * The chosen source and genre (FilterSetterReference kinds 2, 3, 5 and 6 set them): no screen
     * offers either choice, and the one music source pages its sections without them.
     */
    val source = MutableStateFlow("")
    val genre = MutableStateFlow<MusicGenre?>(null)

    fun setSource(name: String) {
        source.value = name
    }

    /** Opens the album [albumUrl]; an unknown album leaves nothing selected. */
    suspend fun load(albumUrl: String) {
        selectedItem.value = repository.fetchAlbum(albumUrl) as MusicAlbumDetail?
    }

    /** Short messages the music screen shows as toasts. */
    val toastEvents = MutableSharedFlow<String>()
    val messages: MutableSharedFlow<String> get() = toastEvents

    /**
     * The browsed [section] ("" the album chart, [ARTISTS] the artist chart, [SELECTION] the
     * editorial selection: the music source's three pages), its items so far, and the cursor of its
     * next page (null after the last).
     */
    val section = MutableStateFlow("")
    val items = MutableStateFlow<List<Any>>(emptyList())
    var nextPage: Any? = null
    private var loadingMore = false
    private var pageJob: Job? = null

    /** Appends the next page of [section] to [items]; none while one loads or after the last page. */
    fun loadMore() {
        if (loadingMore || (items.value.isNotEmpty() && nextPage == null)) return
        loadingMore = true
        pageJob = viewModelScope.launch {
            try {
                val page = when (section.value) {
                    ARTISTS -> repository.chart(section.value, "", nextPage)
                    SELECTION -> repository.search(section.value, "", nextPage)
                    else -> repository.browse(section.value, "", nextPage)
                } as MusicPageResponse
                items.value = items.value + page.items
                nextPage = page.nextPage
            } catch (e: IOException) {
                toastEvents.emit(e.message ?: e.toString())
            } finally {
                if (isActive) loadingMore = false
            }
        }
    }

    /**
     * Downloads [track] (BackgroundTask kind 6: its stream resolved, then the external downloader
     * of the settings or the app's own downloads); the track row's "more" button (inferred).
     */
    fun downloadTrack(track: MusicTrack) {
        viewModelScope.launch { BackgroundTask(this@CategoryViewModel, track, 6).invoke(this) }
    }

    companion object {
        const val ARTISTS = "artists"
        const val SELECTION = "selection"
    }
}
