/*
 * Records one watched TV episode by building a history entry from a TMDB TV detail response plus
 * the season and episode numbers, then handing it to the watchlist repository's addMovie; the
 * poster and backdrop paths go through the repository's metadata mapper first.
 */
package app.state

import app.remote.MetadataMapper
import app.remote.WatchlistRepository
import app.storage.entity.HistoryItem
import com.app.mlounge.data.remote.api.TmdbTvDetailResponse

/**
 * Records a watched TV episode in the history.
 */
internal class SaveTvEpisodeLambda(
    private val repository: TvShowRepository,
    private val tvShow: TmdbTvDetailResponse,
    private val seasonNumber: Int,
    private val episodeNumber: Int,
    private val source: String
) {
suspend fun run() {
    val watchlistRepository: WatchlistRepository = repository.watchlistRepository
    val metadataMapper: MetadataMapper = repository.metadataMapper
    // The content id joins show id, season and episode, so show 1399, season 2, episode 5 gives
    // "tv_1399_s2_e5"; a null show name becomes an empty title.
    watchlistRepository.addMovie(
        HistoryItem(
            profileId = "",
            contentId = "tv_${tvShow.id}_s$seasonNumber" + "_e$episodeNumber",
            contentType = "tv",
            title = tvShow.name ?: "",
            posterPath = metadataMapper.buildPosterUrl(tvShow.posterPath),
            backdropPath = metadataMapper.buildBackdropUrl(tvShow.backdropPath),
            releaseDate = tvShow.firstAirDate,
            rating = tvShow.voteAverage,
            overview = tvShow.overview,
            externalId = tvShow.id.toString(),
            season = seasonNumber,
            episode = episodeNumber
        )
    )
}
}
