/*
 * Turns a stream of settings maps into a stream of one setting's values. Each value passed to emit
 * is cast to MetadataMap, and the entry selected by kind is read, defaulted where a fallback is
 * given, then forwarded to the wrapped collector. Because kind is fixed at construction, one
 * instance serves one setting for its whole life. The two-argument emit lets continuation-passing
 * callers drive the same path.
 */
package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import y4.MetadataMap

// Emits the setting selected by kind from each collected map, falling back to its default when absent
class FlowEmitter(
    val collector: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a MetadataMap throws ClassCastException here, so nothing reaches the
        // collector for it.
        val s = value as MetadataMap
        // Kinds 0 through 28 each pick a named key, and any other kind, negatives included, falls
        // to the else branch. For example, kind 2 with no cache limit stored emits 0L.
        when (kind) {
            0  -> collector.emit(s.get(SettingKeys.BUTTON_OPACITY) ?: false)
            // With no elvis fallback, whatever get returns for a missing entry, null included, is
            // passed downstream unchanged. The same applies to kinds 3 to 9, 11, 12, 20 and 21.
            1  -> collector.emit(s.get(SettingKeys.QUALITIES_PINNED))
            2  -> collector.emit(s.get(SettingKeys.MAX_CACHE_BYTES) ?: 0L)
            3  -> collector.emit(s.get(SettingKeys.CLEAR_CACHE_ON_VIDEO_END))
            4  -> collector.emit(s.get(SettingKeys.AUTO_SEEK_SPONSORS))
            5  -> collector.emit(s.get(SettingKeys.AUTO_SEEK_END_CREDITS))
            6  -> collector.emit(s.get(SettingKeys.GESTURE_PERF_DEBUG))
            7  -> collector.emit(s.get(SettingKeys.AUTO_SKIP_SPONSOR))
            8  -> collector.emit(s.get(SettingKeys.AUTO_SKIP_END_CREDITS))
            9  -> collector.emit(s.get(SettingKeys.HIDE_TOP_BAR))
            10 -> collector.emit(s.get(SettingKeys.AUTO_ROTATE_IDLE_MS) ?: 0L)
            11 -> collector.emit(s.get(SettingKeys.LANDSCAPE_LOCK))
            12 -> collector.emit(s.get(SettingKeys.RESUME_ON_OPEN))
            13 -> collector.emit(s.get(SettingKeys.HIDDEN_SORT_IDS) ?: emptySet<String>())
            14 -> collector.emit(s.get(SettingKeys.AUTO_BUFFER_PRESET) ?: "auto")
            15 -> collector.emit(s.get(SettingKeys.MARKDOWN_ENABLED) ?: true)
            16 -> collector.emit(s.get(SettingKeys.MARKDOWN_LINK_TAPPABLE) ?: false)
            // Kinds 17 and 18 read different keys but share the same 30000L default.
            17 -> collector.emit(s.get(SettingKeys.PUBVIDEO_SOURCE_CACHE_TTL_MS) ?: 30000L)
            18 -> collector.emit(s.get(SettingKeys.DOWNLOAD_SOURCE_CACHE_TTL_MS) ?: 30000L)
            19 -> collector.emit(s.get(SettingKeys.PUBVIDEO_HLS_SEEK_PREBUFFER) ?: true)
            20 -> collector.emit(s.get(SettingKeys.COMMENT_AVATAR_GRAVITAR_ID))
            21 -> collector.emit(s.get(SettingKeys.COMMENT_AUTHOR_NAME_GRAVITAR_ID))
            22 -> collector.emit(s.get(SettingKeys.BUTTON_OPACITY_MASTER) ?: false)
            23 -> collector.emit(s.get(SettingKeys.THUMB_PAN_FIT_MODE) ?: "fit")
            24 -> collector.emit(s.get(SettingKeys.CAPTURE_SYSTEM_VOLUME_KEYS) ?: true)
            25 -> collector.emit(s.get(SettingKeys.GESTURE_SENSITIVITY_MULTIPLIER) ?: 0.5f)
            26 -> collector.emit(s.get(SettingKeys.ALLOW_SCREENSHOTS) ?: false)
            // Kinds 27 and 28 go through private helpers but emit exactly as an inline branch
            // would.
            27 -> emitFlagDefaultTrue(s)
            28 -> emitFlagDefaultFalse(s)
            else -> collector.emit(s.get(SettingKeys.VIDEO_AI_FACT_PREAMBLE) ?: "")
        }
    }
    /**
     * This helper falls back to true when the key is absent, while the one below falls back to
     * false.
     */
    private suspend fun emitFlagDefaultTrue(s: MetadataMap) {
        collector.emit(s.get(SettingKeys.HOME_SHORTS_MODE) ?: true)
    }
    private suspend fun emitFlagDefaultFalse(s: MetadataMap) {
        collector.emit(s.get(SettingKeys.AUDIO_SILENCE_TRIMMER) ?: false)
    }
    /**
     * emit for a caller that passes its own continuation (the emit continuations of this
     * package): runs the suspending emit and returns its result or the suspension marker.
     */
    @JvmName("emitWith")
    fun emit(value: Any?, continuation: Continuation<Any?>): Any? =
        suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation)
}
