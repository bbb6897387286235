/*
 * Bundles a stream URL, its headers and stream type with the content's identity for playback.
 */
package app.state

data class PlayEvent(
    val url: String,
    val title: String,
    val headers: Map<String, String>?,
    val streamType: String?,
    val tmdbId: Int,
    val contentType: String,
    val season: Int,
    val episode: Int,
    val contentKey: String,
)
