package app.flow

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

/** The "cinemahq_prefs" keys that [FlowEmitter] reads, by the name of each setting. */
object SettingKeys {
    @JvmField val BUTTON_OPACITY = booleanPreferencesKey("button_opacity")
    @JvmField val QUALITIES_PINNED = stringSetPreferencesKey("qualities_pinned")
    @JvmField val MAX_CACHE_BYTES = longPreferencesKey("max_cache_bytes")
    @JvmField val CLEAR_CACHE_ON_VIDEO_END = booleanPreferencesKey("clear_cache_on_video_end")
    @JvmField val AUTO_SEEK_SPONSORS = booleanPreferencesKey("auto_seek_sponsors")
    @JvmField val AUTO_SEEK_END_CREDITS = booleanPreferencesKey("auto_seek_end_credits")
    @JvmField val GESTURE_PERF_DEBUG = booleanPreferencesKey("gesture_perf_debug")
    @JvmField val AUTO_SKIP_SPONSOR = booleanPreferencesKey("auto_skip_sponsor")
    @JvmField val AUTO_SKIP_END_CREDITS = booleanPreferencesKey("auto_skip_end_credits")
    @JvmField val HIDE_TOP_BAR = booleanPreferencesKey("hide_top_bar")
    @JvmField val AUTO_ROTATE_IDLE_MS = longPreferencesKey("auto_rotate_idle_ms")
    @JvmField val LANDSCAPE_LOCK = booleanPreferencesKey("landscape_lock")
    @JvmField val RESUME_ON_OPEN = booleanPreferencesKey("resume_on_open")
    @JvmField val HIDDEN_SORT_IDS = stringSetPreferencesKey("hidden_sort_ids")
    @JvmField val AUTO_BUFFER_PRESET = stringPreferencesKey("auto_buffer_preset")
    @JvmField val MARKDOWN_ENABLED = booleanPreferencesKey("markdown_enabled")
    @JvmField val MARKDOWN_LINK_TAPPABLE = booleanPreferencesKey("markdown_link_tappable")
    @JvmField val PUBVIDEO_SOURCE_CACHE_TTL_MS = longPreferencesKey("pubvideo_source_cache_ttl_ms")
    @JvmField val DOWNLOAD_SOURCE_CACHE_TTL_MS = longPreferencesKey("download_source_cache_ttl_ms")
    @JvmField val PUBVIDEO_HLS_SEEK_PREBUFFER = booleanPreferencesKey("pubvideo_hls_seek_prebuffer")
    @JvmField val COMMENT_AVATAR_GRAVITAR_ID = stringPreferencesKey("comment_avatar_gravitar_id")
    @JvmField val COMMENT_AUTHOR_NAME_GRAVITAR_ID = stringPreferencesKey("comment_author_name_gravitar_id")
    @JvmField val BUTTON_OPACITY_MASTER = booleanPreferencesKey("button_opacity_master")
    @JvmField val THUMB_PAN_FIT_MODE = stringPreferencesKey("thumb_pan_fit_mode")
    @JvmField val CAPTURE_SYSTEM_VOLUME_KEYS = booleanPreferencesKey("capture_system_volume_keys")
    @JvmField val GESTURE_SENSITIVITY_MULTIPLIER = floatPreferencesKey("gesture_sensitivity_multiplier")
    @JvmField val ALLOW_SCREENSHOTS = booleanPreferencesKey("allow_screenshots")
    @JvmField val HOME_SHORTS_MODE = booleanPreferencesKey("home_shorts_mode")
    @JvmField val AUDIO_SILENCE_TRIMMER = booleanPreferencesKey("audio_silence_trimmer")
    @JvmField val VIDEO_AI_FACT_PREAMBLE = stringPreferencesKey("video_ai_fact_preamble")
}
