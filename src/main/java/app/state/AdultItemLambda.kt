/*
 * Builds a saved entry from a video detail and passes it to the view model's watchlist repository,
 * with the entry type chosen by mode.
 */
package app.state

import app.storage.entity.HistoryItem
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.remote.model.EpornerVideoDetail

class AdultItemLambda(
    private val viewModel: AdultViewModel,
    private val detail: EpornerVideoDetail,
    // 0 stores a WatchlistItem, any other value a HistoryItem
    private val mode: Int
) {

    suspend fun run() {
        val watchlistRepository = viewModel.watchlistRepository
        // The same c() value feeds contentId with an "adult_" prefix and also releaseDate, so "42"
        // gives contentId "adult_42" and releaseDate "42".
        val adultId = "adult_" + detail.c()
        val title = detail.h() ?: ""
        val posterUrl = detail.b()?.a()
        val videoId = detail.c()
        // Mode 0 sends a WatchlistItem to addShow; any other mode sends a HistoryItem to addMovie.
        // Both use an empty profileId.
        if (mode == 0) {
            val item = WatchlistItem(
                profileId = "",
                contentId = adultId,
                contentType = "adult",
                title = title,
                posterPath = posterUrl,
                releaseDate = videoId
            )
            watchlistRepository.addShow(item)
        } else {
            val item = HistoryItem(
                profileId = "",
                contentId = adultId,
                contentType = "adult",
                title = title,
                posterPath = posterUrl,
                releaseDate = videoId
            )
            watchlistRepository.addMovie(item)
        }
    }
}
