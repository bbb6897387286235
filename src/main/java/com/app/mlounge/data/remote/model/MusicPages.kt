package com.app.mlounge.data.remote.model

/** One page of a music source; [nextPage] is the cursor of the next page, null on the last. */
data class MusicPageResponse(val items: List<Any>, val nextPage: Any?) {
    val nextCursor: Any? get() = nextPage
}

/** A playable url of a track and its container ("mp3", "aac", …). */
data class MusicStreamResult(val url: String, val container: String? = null) {
    val format: String? get() = container

    /** The url under the name the music player reads. */
    val streamUrl: String? get() = url
}

/** The music stream lookup's answer to a search: the songs found and the next page's cursor. */
data class MusicSearchResponse(
    private val tracks: List<MusicMatch>? = null,
    val nextCursor: String? = null,
) {
    fun tracks(): List<MusicMatch> = tracks.orEmpty()

    /** [tracks] as the search's paging reads them. */
    val items: List<MusicMatch> get() = tracks()
}
