/*
 * Holds one provider's search outcome: its display name, the streams found, a success flag and
 * optional subtitles. The second constructor accepts an untyped stream list and casts it.
 */
package app.remote

import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.HiAnimeSubtitle

data class ProviderResult(
    val providerName: String,
    val streams: List<ChqStream>,
    val success: Boolean,
    val animeSubtitles: List<HiAnimeSubtitle>?
) {
    // The positional form of the provider tasks: (name, streams, subtitles, success).
    @Suppress("UNCHECKED_CAST")
    constructor(providerName: String, streams: List<*>, animeSubtitles: List<HiAnimeSubtitle>?, success: Boolean) :
        this(providerName, streams as List<ChqStream>, success, animeSubtitles)
}
