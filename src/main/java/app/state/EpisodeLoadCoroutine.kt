/*
 * Loads a TV show's details through the repository and picks the season and episode to resume at.
 * It reads keys shaped tv:id:season:episode from watchlistIds and genreMap and keeps the furthest
 * one if it is unfinished. If that episode is finished, it moves to the next episode, or to the
 * first episode of a later season. With no usable keys it starts at episode 1 of the first season
 * numbered above zero. The chosen episode goes to pageCounter and its season to selectSeason.
 */
package app.state

import com.app.mlounge.data.remote.api.TmdbTvDetailResponse
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun DiscoverViewModel.loadTvDetails(tvId: Int) {
    // isFavorite stays true for the whole load and is reset in finally, whether the load succeeds,
    // fails or is cancelled.
    isFavorite.value = true
    try {
        val response: TmdbTvDetailResponse = repository.getTvDetails(tvId)
        details.value = response
        response.numberOfSeasons?.let { count ->
            genreMapState.value = genreMapState.value + (tvId to count.toInt())
        }
        // The trailing colon keeps show 4 from matching keys of show 42, and the set merges a key
        // found in both sources.
        val seed = (watchlistIds.value.filter { it.startsWith("tv:$tvId:") } + genreMap.value.keys.filter { it.startsWith("tv:$tvId:") }).toSet()
        var tmpResumeSxE: Pair<Int, Int>? = null
        if (seed.isNotEmpty()) {
            val favoriteSet = seed.mapNotNull { key ->
                val parts = key.split(":")
                if (parts.size >= 4) {
                    // A non-numeric part becomes 0, so tv:42:x:3 reads as season 0, episode 3.
                    // Keys with fewer than four parts are skipped.
                    val season = parts[2].toIntOrNull() ?: 0
                    val episode = parts[3].toIntOrNull() ?: 0
                    Pair(season, episode)
                } else {
                    null
                }
            }
            // Pairs sort by season, then episode, so (2,9) sorts before (3,1) and (3,1) is the
            // furthest.
            val furthest = favoriteSet.sortedWith(compareBy({ it.first }, { it.second })).lastOrNull()
            if (furthest != null) {
                val (lastSeason, lastEpisode) = furthest
                val episodeKey = "tv:$tvId:$lastSeason:$lastEpisode"
                // An episode counts as finished if it is listed in watchlistIds or its genreMap
                // value is above 0.9. A value of exactly 0.9 is not finished.
                val finished = episodeKey in watchlistIds.value || (genreMap.value[episodeKey] ?: 0f) > 0.9f
                if (finished) {
                    // advance to next episode or next season
                    val seasonDetail = response.seasons?.firstOrNull { it.seasonNumber == lastSeason }
                    // Example: if season 2 has episodeCount 5 and the last episode is 5, it moves
                    // on. An unknown season or a null count also moves on. The later season is the
                    // first one in list order numbered above 2; with none, the last episode is
                    // kept.
                    if (seasonDetail == null || lastEpisode >= (seasonDetail.episodeCount ?: 0)) {
                        val nextSeason = response.seasons?.firstOrNull { it.seasonNumber > lastSeason }
                        if (nextSeason != null) {
                            tmpResumeSxE = Pair(nextSeason.seasonNumber, 1)
                        } else {
                            tmpResumeSxE = Pair(lastSeason, lastEpisode)
                        }
                    } else {
                        tmpResumeSxE = Pair(lastSeason, lastEpisode + 1)
                    }
                } else {
                    tmpResumeSxE = Pair(lastSeason, lastEpisode)
                }
            }
        }
        val (seasonNumber, episodeNumber) = tmpResumeSxE ?: Pair(
            response.seasons?.firstOrNull { it.seasonNumber > 0 }?.seasonNumber ?: 1,
            1
        )
        pageCounter.intValue = episodeNumber
        response.seasons?.firstOrNull { it.seasonNumber == seasonNumber }
            ?.let { selectSeason(tvId, it) }
    } catch (exception: Exception) {
        // Cancellation is rethrown so the coroutine stops instead of showing it as an error
        // message.
        if (exception is CancellationException) throw exception
        error.value = exception.message
    } finally {
        isFavorite.value = false
    }
}
