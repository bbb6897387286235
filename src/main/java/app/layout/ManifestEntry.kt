package app.layout

/** One entry of the skins manifest. */
data class ManifestEntry(
    val id: String,
    val name: String,
    /** Plugin file URL. */
    val url: String,
    val version: Int,
)
