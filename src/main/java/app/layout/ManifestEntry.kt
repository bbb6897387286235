package app.layout

/** One entry of the skins manifest. */
data class ManifestEntry(
    val id: String,
    val name: String,
    /** Plugin file URL. */
    val url: String,
    val version: Int,
) {
    /** The order the manifest parser passes the fields in. */
    constructor(id: String, version: Int, name: String, url: String) : this(id, name, url, version)
}
