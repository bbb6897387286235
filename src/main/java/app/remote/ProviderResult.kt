package app.remote

import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.HiAnimeSubtitle

/**
 * Outcome from one provider; failed results carry no streams and null subtitles.
 */
data class ProviderResult(
    val providerName: String,
    val streams: List<ChqStream>,
    val success: Boolean,
    val animeSubtitles: List<HiAnimeSubtitle>?
)
