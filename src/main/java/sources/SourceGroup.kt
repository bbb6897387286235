package sources

import com.app.mlounge.data.remote.model.ChqStream

/** A group of sources sent to the source picker under one heading. */
data class SourceGroup(
    val name: String,
    val streams: List<ChqStream>,
    val subtitles: List<Any?>,
    val loading: Boolean,
)
