package app.playback

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.exoplayer.ExoPlayer
import app.catalog.ProfileManager
import app.data.db.WatchProgressStore
import androidx.datastore.preferences.core.edit
import app.flow.ConfigHolder
import app.flow.getDataStore2
import app.guide.EpgRepository
import b6.j0_2
import com.app.mlounge.data.providers.TmdbHelper
import kotlin.jvm.internal.Ref
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/** The player view model as the player screen and the source loader name it. */
open class AuthState(
    progressStore: WatchProgressStore,
    profile: ProfileManager,
    mediaRepository: Any?,
    settings: ConfigHolder,
    epgRepository: EpgRepository,
    httpClient: OkHttpClient,
    tmdbRepository: TmdbHelper,
    context: Context,
) : SubtitleController(progressStore, profile, mediaRepository, settings, epgRepository, httpClient, tmdbRepository, context) {

    /**
     * Plays [url] (sent with [headers]): the player is made on first use, the source is resolved,
     * probed and loaded, and the subtitles of [tmdbId] (season and episode for a series) are looked up.
     */
    fun play(
        url: String,
        headers: Map<String, String>?,
        mediaType: String?,
        tmdbId: Int,
        season: Int,
        episode: Int,
        cacheEnabled: Boolean,
    ) {
        if (player == null) {
            player = ExoPlayer.Builder(context).build() as j0_2
        }
        sourceUrl = url
        currentMedia = v5.m_2(url)
        panels.value = emptySet()
        // The view model outlives one source: a new one starts with none of the last one's message, subtitle, pause or panel.
        uiState.update { it.copy(errorMessage = null, noticeMessage = null, subtitles = emptyList(), selectedSubtitle = null, subtitleText = null, subtitleOffsetMs = 0L, isPaused = false) }
        val urlRef = Ref.ObjectRef<String?>().apply { element = url }
        val headersRef = Ref.ObjectRef<Map<String, String>?>().apply { element = headers }
        viewModelScope.launch {
            PlaybackSourceLoader(this@AuthState, mediaType, urlRef, headersRef, tmdbId, season, episode, cacheEnabled).load()
        }
    }

    /**
     * Saves the subtitle style the style dialog picks (a null value keeps the saved one); the
     * settings' watcher (PrefsWatchAction) hands it on to the captions.
     */
    fun saveSubtitleStyle(size: Float?, textColor: Int?, backgroundColor: Int?) {
        viewModelScope.launch {
            getDataStore2(context).edit { prefs ->
                size?.let { prefs[ConfigHolder.FONT_SIZE_KEY] = it }
                textColor?.let { prefs[ConfigHolder.TEXT_COLOR_KEY] = it }
                backgroundColor?.let { prefs[ConfigHolder.BACKGROUND_COLOR_KEY] = it }
            }
        }
    }

    /**
     * Moves the subtitle by [offsetMs]: with a subtitle shown, its text is shifted from the text
     * fetched (SubtitleTimingLambda) and shown again.
     */
    fun setSubtitleOffset(offsetMs: Long) {
        uiState.update { it.copy(subtitleOffsetMs = offsetMs) }
        val state = uiState.value
        val text = state.subtitleText ?: return
        val track = state.selectedSubtitle ?: return
        subtitleShift?.cancel()
        subtitleShift = viewModelScope.launch { SubtitleTimingLambda(0, text, this@AuthState, track, offsetMs).invoke(this) }
    }

    /** The pending shift of the subtitle's timing; a newer offset replaces it. */
    private var subtitleShift: Job? = null

    /** The file the shown subtitle is read from. */
    var subtitleFile: File? = null
        private set

    /**
     * Shows [track] with [text] (as fetched, or shifted by the timing offset): the text is written
     * to the subtitle file, the source is built again with it and playback goes on at [positionMs].
     */
    fun applySubtitle(track: SubtitleTrack, text: String, positionMs: Long) {
        val file = File(context.cacheDir, "subtitle.srt").apply { writeText(text) }
        subtitleFile = file
        val player = exoPlayer ?: return
        val url = sourceUrl ?: return
        val factory = mediaSourceProvider ?: return
        val state = uiState.value
        player.setMediaSource(SubtitleFormatter.createMediaSource(context, url, state.isHls, factory, track, state.mimeType, linearSeekMapProvider))
        player.prepare()
        player.seekTo(positionMs)
        player.playWhenReady = !state.isPaused
    }

    /**
     * The audio tracks the player reports for what it plays (the audio panel's rows,
     * ListContentBuilder kind 0), labelled by name, else language, the one playing marked.
     */
    fun audioTracks(): List<AudioTrackInfo> = player?.currentTracks?.groups.orEmpty().withIndex()
        .filter { it.value.type == C.TRACK_TYPE_AUDIO }
        .flatMap { (groupIndex, group) ->
            (0 until group.length).map { trackIndex ->
                val format = group.getTrackFormat(trackIndex)
                AudioTrackInfo(format.label ?: format.language ?: "${trackIndex + 1}", groupIndex, trackIndex, group.isTrackSelected(trackIndex))
            }
        }

    /** Switches the player to [track]: it overrides the selection of its group's type. */
    fun selectAudioTrack(track: AudioTrackInfo) {
        val player = player ?: return
        val group = player.currentTracks.groups.getOrNull(track.groupIndex) ?: return
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setOverrideForType(TrackSelectionOverride(group.mediaTrackGroup, track.trackIndex)).build()
    }

    /** The controls overlay; a key press shows it, or, while it is shown, counts as an interaction. */
    val controls = MutableStateFlow(EmptyStringContinuation())

    /** When the user last pressed a key with the controls shown. */
    var lastInteractionMs = 0L
        private set

    fun show() {
        controls.value = EmptyStringContinuation(visible = true)
        onInteraction()
    }

    fun onInteraction() {
        lastInteractionMs = System.currentTimeMillis()
    }
}
