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

    /** The MIME type under the name PlaybackResetTask reads when it builds the source again. */
    @JvmField val subtitleOptions: String = mimeType

    companion object {
        /**
         * The copy PlaybackResetTask makes, in the form of the compiler's copy with defaults, over the first
         * commit's 36 fields: a value is taken where its bit of [mask] (fields 0-31) or [mask2]
         * (32-35) is clear. Its calls clear field 14 (the recovery's rebuild: the error), 26 (a
         * restart's notice "seeking disabled") and 27-28 (two flags of a restart, which this state
         * does not hold: the screen keeps its resume prompt itself). Which field is which is inferred
         * from those calls; only the error and the notice are mapped.
         */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun copyWith(
            state: PlayerState, p0: Boolean, p1: Boolean, p2: Boolean, p3: Boolean, p4: Boolean, p5: Boolean, p6: Boolean,
            p7: Boolean, p8: Long, p9: Long, p10: Long, p11: Long, p12: Any?, p13: Any?, p14: Any?, p15: Boolean,
            p16: Float, p17: Int, p18: Int, p19: Long, p20: Any?, p21: Boolean, p22: Boolean, p23: Any?, p24: Any?,
            p25: Any?, p26: Any?, p27: Boolean, p28: Boolean, p29: Any?, p30: Any?, p31: Boolean, p32: Boolean,
            p33: Boolean, p34: Int, p35: Long, mask: Int, mask2: Int,
        ): PlayerState {
            var copy = state
            if (mask and (1 shl 14) == 0) copy = copy.copy(errorMessage = p14 as String?)
            if (mask and (1 shl 26) == 0) copy = copy.copy(noticeMessage = p26 as String?)
            return copy
        }
    }
}
