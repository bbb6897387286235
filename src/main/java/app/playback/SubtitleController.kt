package app.playback

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import app.catalog.ProfileManager
import app.data.db.WatchProgressStore
import app.flow.ConfigHolder
import app.guide.EpgRepository
import b6.j0_2
import com.app.mlounge.data.providers.TmdbHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The player's view model: the player, the state the screen shows, and what loading a source,
 * searching subtitles and saving progress need. The code reaches it under several names
 * (SubtitleController, AuthState, app.player.PlayerViewModel); the DI builds the last.
 *
 * [mediaRepository] is the app.repository.MediaRepository the DI passes.
 */
open class SubtitleController(
    val progressStore: WatchProgressStore,
    val profile: ProfileManager,
    val mediaRepository: Any?,
    val settings: ConfigHolder,
    val epgRepository: EpgRepository,
    val httpClient: OkHttpClient,
    val tmdbRepository: TmdbHelper,
    @JvmField val context: Context,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(PlayerState())

    /** The same state under the names the loader and the overlay read it by. */
    val state: MutableStateFlow<PlayerState> get() = uiState
    val stateFlow: MutableStateFlow<PlayerState> get() = uiState

    @JvmField
    var player: j0_2? = null

    val exoPlayer: ExoPlayer? get() = player

    /**
     * The data-source factory and the seek map of the source playing, kept under the names
     * PlaybackResetTask reads (sourceConfig, sourceOptions) and the loader sets.
     */
    @JvmField var sourceConfig: DefaultDataSource.Factory? = null
    @JvmField var sourceOptions: LinearSeekMapProvider? = null
    var mediaSourceProvider: DefaultDataSource.Factory?
        get() = sourceConfig
        set(value) { sourceConfig = value }
    var linearSeekMapProvider: LinearSeekMapProvider?
        get() = sourceOptions
        set(value) { sourceOptions = value }

    /** The item playing, which PlaybackResetTask builds the source again from. */
    @JvmField var currentMedia: v5.m_2? = null

    /** The player's panels shown ("settings", "recovery", "audio", "subtitle"). */
    val panels = MutableStateFlow<Set<String>>(emptySet())

    fun setPanelVisible(name: String, visible: Boolean) {
        panels.update { if (visible) it + name else it - name }
    }

    /** Prepares the player again over the source it has (PlaybackResetTask kind 5, the recovery's reload). */
    fun reload() {
        player?.prepare()
    }

    /** The URL of the source being played; progress is saved under it. */
    var sourceUrl: String? = null

    fun selectSubtitle(track: SubtitleTrack?) {
        uiState.update { it.copy(selectedSubtitle = track) }
    }

    /** How often the settings' sync polls and retries (ConfigHolder.SYNC_INTERVAL_KEY / SYNC_RETRY_KEY). */
    var pollIntervalMs = 30_000L
    var retryIntervalMs = 30_000L

    init {
        // The caption style follows the subtitle settings for as long as the player lives.
        viewModelScope.launch { PrefsWatchAction(this@SubtitleController, 0).run() }
    }

    override fun onCleared() {
        player?.release()
        player = null
    }
}
