package app.playback

/** One subtitle the player can show: its label, where to fetch it, its language and a detail line. */
data class SubtitleTrack(
    val label: String,
    val url: String,
    val language: String,
    val isDefault: Boolean = false,
    val subLine: String? = null,
)

/** The subtitle the player fetches and shows, as the player's coroutine pools name it. */
typealias ExternalSubtitle = SubtitleTrack
