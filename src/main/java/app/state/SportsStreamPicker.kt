package app.state

/**
 * Groups one match's stream items under a title and server for choosing one.
 */
data class SportsStreamPicker(
    val title: String,
    val server: String,
    val matchId: String,
    val streams: List<com.app.mlounge.data.remote.model.NtvStreamItem>,
)
