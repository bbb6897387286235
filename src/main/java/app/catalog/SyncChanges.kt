/*
 * Groups one batch of synced rows by category, each bound to its JSON key by Gson's
 * @SerializedName. Requests and responses both carry this shape, and every field defaults to null,
 * so an empty category can be left out.
 */
package app.catalog

import com.google.gson.annotations.SerializedName

/**
 * Five media categories share WatchlistItem, and progress and resumePoints share ProgressItem.
 */
data class SyncChanges(
    @SerializedName("settings") val settings: Map<String, Any>? = null,
    @SerializedName("movies") val movies: List<WatchlistItem>? = null,
    @SerializedName("tv_shows") val tvShows: List<WatchlistItem>? = null,
    @SerializedName("anime") val anime: List<WatchlistItem>? = null,
    @SerializedName("music") val music: List<WatchlistItem>? = null,
    @SerializedName("adult") val adult: List<WatchlistItem>? = null,
    @SerializedName("games") val games: List<GameItem>? = null,
    @SerializedName("live_tv") val liveTv: List<IptvItem>? = null,
    @SerializedName("history") val history: List<HistoryItem>? = null,
    @SerializedName("progress") val progress: List<ProgressItem>? = null,
    @SerializedName("resume_points") val resumePoints: List<ProgressItem>? = null
) {
    /**
     * Labels use property names, so tvShows prints where the JSON says tv_shows.
     */
    override fun toString(): String =
        "ChqSyncChanges(settings=$settings, movies=$movies, tvShows=$tvShows, anime=$anime, music=$music, " +
            "adult=$adult, games=$games, liveTv=$liveTv, history=$history, progress=$progress, " +
            "resumePoints=$resumePoints)"
}
