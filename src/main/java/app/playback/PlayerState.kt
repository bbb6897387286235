package app.playback

import android.graphics.Color

/**
 * What the player screen shows: loading and error state, the probed kind of source, the pause
 * flag, the position, the subtitle list with its selection, the chosen subtitle's text and its
 * timing offset, and the caption style. Java callers
 * read the fields directly.
 */
data class PlayerState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val isPaused: Boolean = false,
    @JvmField val isHls: Boolean = false,
    @JvmField val isAudioOnly: Boolean = false,
    @JvmField val loadingSubtitles: Boolean = false,
    @JvmField val positionMs: Long = 0L,
    @JvmField val mimeType: String = "",
    @JvmField val errorMessage: String? = null,
    @JvmField val noticeMessage: String? = null,
    @JvmField val subtitles: List<SubtitleTrack> = emptyList(),
    @JvmField val selectedSubtitle: SubtitleTrack? = null,
    @JvmField val textSize: Float = 16f,
    @JvmField val foregroundColor: Int = Color.WHITE,
    @JvmField val backgroundColor: Int = Color.argb(128, 0, 0, 0),
    @JvmField val subtitleShadow: Boolean = true,
    @JvmField val subtitleBold: Boolean = false,
    @JvmField val retryIntervalMs: Long = 30_000L,
    @JvmField val active: Boolean = false,
    @JvmField val isSeeking: Boolean = false,
    @JvmField val bannerVisible: Boolean = false,
    @JvmField val subtitleOffsetMs: Long = 0L,
    @JvmField val subtitleText: String? = null,
) {
    /** The caption style under the settings' names, as the settings collector sets it. */
    fun copy(subtitleFontSize: Float, subtitleTextColor: Int, subtitleBackgroundColor: Int, subtitleShadow: Boolean,
        subtitleBold: Boolean, retryIntervalMs: Long) = copy(textSize = subtitleFontSize,
        foregroundColor = subtitleTextColor, backgroundColor = subtitleBackgroundColor,
        subtitleShadow = subtitleShadow, subtitleBold = subtitleBold, retryIntervalMs = retryIntervalMs)
}
