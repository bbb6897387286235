/*
 * Turns a stream location into a prepared player source. It marks the state as loading, resolves
 * the URL on the IO dispatcher, and stops with a localized error if that fails. Otherwise it
 * probes the source for its final URL, MIME type, length and range support. Those results choose
 * between a Google-hosted path, a linear seek map path and a plain OkHttp-backed data source, and
 * the chosen factory and seek map provider are stored on the view model before the media source is
 * set. urlRef and headersRef are passed to both the resolve and probe steps, which run in that
 * order, and the player is prepared only after that before a subtitle search is launched.
 */
package app.playback

import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.net.AppLogger
import app.util.AppUtils
import com.app.mlounge.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Holds the inputs for one load. startIndex, endIndex and mode are only forwarded to
 * SubtitleSearchJob, and cacheEnabled only to ResolveUrlAction.
 */
internal class PlaybackSourceLoader(
    private val viewModel: AuthState,
    private val mediaType: String?,
    private val urlRef: Ref.ObjectRef<String?>,
    private val headersRef: Ref.ObjectRef<Map<String, String>?>,
    private val startIndex: Int,
    private val endIndex: Int,
    private val mode: Int,
    private val cacheEnabled: Boolean
) {
    /**
     * Must run in a coroutine. The resolve and probe work is switched to Dispatchers.IO, while
     * state updates and player calls stay on the caller's context.
     */
    suspend fun load() {
        // Retries until compareAndSet succeeds, so a concurrent change to state between reading
        // value and writing the copy is not lost.
        while (true) {
            val currentState = viewModel.state
            val prevState = currentState.value
            if (currentState.compareAndSet(prevState, prevState.copy(isLoading = true))) {
                break
            }
        }
        val status = withContext(Dispatchers.IO) {
            ResolveUrlAction(urlRef, headersRef, cacheEnabled).run()
        }
        // Any status other than "ok" ends the load and clears isLoading. "unsupported" shows
        // player_unsupported, and every other status shows player_source_offline.
        if (status != "ok") {
            val isAnime = status == "unsupported"
            while (true) {
                val currentState2 = viewModel.state
                val prevState2 = currentState2.value
                val errorMsg = if (isAnime) {
                    AppUtils.getLocalizedString(viewModel.context, R.string.player_unsupported)
                } else {
                    AppUtils.getLocalizedString(viewModel.context, R.string.player_source_offline)
                }
                if (currentState2.compareAndSet(
                        prevState2,
                        prevState2.copy(isLoading = false, errorMessage = errorMsg)
                    )
                ) {
                    return
                } else {
                    continue
                }
            }
        }
        val resolvedSource = withContext(Dispatchers.IO) {
            ProbeSourceAction(urlRef, headersRef).run()
        }
        val url = resolvedSource.url
        val mime = resolvedSource.mimeType
        val contentLength = resolvedSource.length
        val ranges = resolvedSource.acceptRanges
        AppLogger.log(
            "D",
            "CinemaHQ-Player",
            "Resolved url=" + url + " type=" + mime + " len=" + contentLength + " ranges=" + ranges
        )
        val isHlsOrDash = url.contains(".m3u8") || mime.contains("mpegurl")
        val isDash = url.contains(".mpd") || mime.contains("dash+xml")
        // Audio-only is set only for the "music" media type when the source is neither HLS nor
        // DASH and its MIME type lacks "video". For example, mime "audio/mpeg" sets it, while
        // "video/mp4" does not.
        val isAnimeHls = mediaType == "music" && !isHlsOrDash && !isDash && !mime.contains("video", ignoreCase = true)
        while (true) {
            val currentState3 = viewModel.state
            val prevState3 = currentState3.value
            if (currentState3.compareAndSet(
                    prevState3,
                    prevState3.copy(isHls = isHlsOrDash, mimeType = mime, isAudioOnly = isAnimeHls)
                )
            ) {
                break
            }
        }
        // Sources on googleusercontent.com always get the formatter data source and a
        // LinearSeekMapProvider built from contentLength with 0, and they skip
        // SubtitleFormatter.createMediaSource.
        if (url.contains("googleusercontent.com")) {
            val (formatterDataSourceFactory, linearSeek) =
                SubtitleFormatter.createDataSourceFactory(viewModel.context, SubtitleFormatter.httpClient) to
                    LinearSeekMapProvider(contentLength, 0)
            viewModel.mediaSourceProvider = formatterDataSourceFactory
            viewModel.linearSeekMapProvider = linearSeek
            val mediaItem = MediaItem.Builder().setUri(urlRef.element).build()
            val progressiveSource = ProgressiveMediaSource.Factory(formatterDataSourceFactory, linearSeek)
                .createMediaSource(mediaItem)
            viewModel.exoPlayer?.setMediaSource(progressiveSource)
        } else {
            val httpClient = SubtitleFormatter.createHttpClient(url, headersRef.element)
            val isMkv = url.contains(".mkv", ignoreCase = true) || mime.contains("matroska", ignoreCase = true)
            val isGoogle = url.contains("googleusercontent.com") || url.contains("googleapis.com")
            // contentLength is compared as a raw byte count. For example, 6000000000 exceeds
            // 5368709120, so an MKV of that length takes the linear seek map even when ranges are
            // accepted.
            val isHuge = contentLength > 5368709120L
            // MKV files that cannot be range-read reliably are played through a linear seek map.
            val needsLinearSeekMap = isMkv && (!ranges || isGoogle || isHuge)
            AppLogger.log(
                "D",
                "CinemaHQ-Player",
                "Playback Decision: isMkv=" + isMkv + ", isGoogle=" + isGoogle + ", isVeryLarge=" + isHuge + ", acceptRanges=" + ranges + ", useLinearSeekMap=" + needsLinearSeekMap
            )
            // Only MKV files longer than 10737418240 bytes get the large-file notice, and loading
            // continues after it is set.
            if (isMkv && contentLength > 10737418240L) {
                while (true) {
                    val currentState4 = viewModel.state
                    val prevState4 = currentState4.value
                    if (currentState4.compareAndSet(
                            prevState4,
                            prevState4.copy(
                                noticeMessage = AppUtils.getLocalizedString(
                                    viewModel.context,
                                    R.string.player_large_file
                                )
                            )
                        )
                    ) {
                        break
                    }
                }
            }
            val mediaSourceFactory: DefaultDataSource.Factory
            if (needsLinearSeekMap) {
                mediaSourceFactory = SubtitleFormatter.createDataSourceFactory(
                    viewModel.context,
                    httpClient
                )
            } else {
                mediaSourceFactory = DefaultDataSource.Factory(viewModel.context, OkHttpDataSource.Factory(httpClient))
            }
            // The seek map provider is written even when null, so a value left from an earlier
            // load is replaced.
            viewModel.mediaSourceProvider = mediaSourceFactory
            val linearSeekMapProvider = if (needsLinearSeekMap) LinearSeekMapProvider(contentLength, 1) else null
            viewModel.linearSeekMapProvider = linearSeekMapProvider
            // HLS and DASH share one flag here, so createMediaSource gets true for either kind of
            // source.
            val mediaSource = SubtitleFormatter.createMediaSource(
                viewModel.context,
                url,
                isHlsOrDash || isDash,
                mediaSourceFactory,
                null,
                mime,
                linearSeekMapProvider
            )
            viewModel.exoPlayer?.setMediaSource(mediaSource)
        }
        // Prepare runs after either branch has set the media source. playWhenReady follows the
        // current isPaused value, so a paused session stays paused.
        viewModel.exoPlayer?.prepare()
        viewModel.exoPlayer?.setPlayWhenReady(!viewModel.state.value.isPaused)
        // The subtitle search is launched on viewModelScope and not awaited, so load returns
        // without waiting for it, and the search lives as long as that scope.
        viewModel.viewModelScope.launch {
            SubtitleSearchJob(
                viewModel,
                startIndex,
                endIndex,
                mode
            ).run()
        }
    }
}
