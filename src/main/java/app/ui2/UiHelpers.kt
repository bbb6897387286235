@file:JvmName("UiHelpers")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.alnezo.screen.PosterCard
import app.remote.MetadataMapper
import app.state.HomeViewModel
import app.storage.entity.HistoryItem
import com.app.mlounge.R
import media.MediaRow
import runtime.compose

/**
 * The home destination (app/playback2/ScreenContent kind 0): continue watching, then the popular
 * movies and TV shows of the TMDB catalogue. A card opens its detail through the callbacks the
 * destination builds; a row with nothing in it is left out. Adult entries continue only with
 * [showAdult] (the adult section and "adult in history" on, as the history's HomeTabs gets it). It
 * takes the composer as its Java caller passes it.
 */
fun HomeScreen(
    onMovieClick: (Int) -> Unit,
    onTvClick: (Int) -> Unit,
    onAnimeClick: (String) -> Unit,
    onGameClick: (String, String) -> Unit,
    onGenreClick: (String) -> Unit,
    onStudioClick: (String) -> Unit,
    onPlay: (String, String, String) -> Unit,
    onPersonClick: (String) -> Unit,
    showAdult: Boolean,
    onFocusMenu: () -> Unit,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = composer.compose {
    val viewModel: HomeViewModel = hiltViewModel()
    val history by viewModel.continueWatching.collectAsState()
    val continueWatching = if (showAdult) history else history.filter { it.type != "adult" }
    val movies by viewModel.movies.collectAsState()
    val tvShows by viewModel.tvShows.collectAsState()
    val padding = PaddingValues(start = 72.dp, end = 40.dp)
    Column(modifier ?: Modifier.fillMaxSize()) {
        if (continueWatching.isNotEmpty()) {
            Text(stringResource(R.string.action_continue))
            MediaRow(continueWatching, { it.contentId }, 150.dp, 12.dp, padding) { item ->
                val progress = item.duration?.takeIf { it > 0 }?.let { (item.progress ?: 0L).toFloat() / it } ?: 0f
                PosterCard(item.title, MetadataMapper.imageUrl(item.posterPath, "w342"), { openHistoryItem(item, onMovieClick, onTvClick, onAnimeClick) }, progress = progress)
            }
        }
        if (movies.isNotEmpty()) {
            Text(stringResource(R.string.nav_movies))
            MediaRow(movies, { it.id }, 150.dp, 12.dp, padding) { movie ->
                PosterCard(movie.title, MetadataMapper.imageUrl(movie.posterPath, "w342"), { onMovieClick(movie.id) }, rating = movie.voteAverage)
            }
        }
        if (tvShows.isNotEmpty()) {
            Text(stringResource(R.string.nav_tv_shows))
            MediaRow(tvShows, { it.id }, 150.dp, 12.dp, padding) { show ->
                PosterCard(show.name, MetadataMapper.imageUrl(show.posterPath, "w342"), { onTvClick(show.id) })
            }
        }
    }
}

/** A history entry opens the detail of its kind: movie and TV by TMDB id, anime by its id. */
private fun openHistoryItem(item: HistoryItem, onMovieClick: (Int) -> Unit, onTvClick: (Int) -> Unit, onAnimeClick: (String) -> Unit) {
    when {
        item.type == "movie" -> (item.externalId ?: item.contentId).toIntOrNull()?.let(onMovieClick)
        item.type == "tv" -> (item.externalId ?: item.contentId).toIntOrNull()?.let(onTvClick)
        item.type.startsWith("anime") -> onAnimeClick(item.externalId ?: item.contentId)
    }
}

/** The R8-merged TextUnit helper that shares this class (the Java files call UiHelpers.packInt): n.sp. */
fun packInt(value: Int): Long = textunits.TextUnits.pack(value.toFloat(), 0x100000000L)
