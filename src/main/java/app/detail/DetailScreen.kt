@file:JvmName("DetailScreenKt")

package app.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import app.state.MovieFilterState
import runtime.compose

/**
 * The detail of the movie that is open in the movies screen (MovieFilterState.movieDetail): its
 * title, year, tagline and overview, a Play button and a Back button. Play hands the movie to
 * onPlay as (id, title, headers, type, year, format, season, episode, progress key); a movie has
 * no headers or format, season and episode 0, and its progress is kept under "movie:" plus its id.
 */
@Composable
fun DetailScreen(
    onBack: () -> Unit,
    onPlay: (String, String, Map<String, String>?, String, Int, String?, Int, Int, String) -> Unit,
) {
    val viewModel: MovieFilterState = viewModel()
    val detail by viewModel.movieDetail.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val movie = detail
    Column {
        TextButton(onBack) { Text("Back") }
        if (movie == null) {
            if (isLoading) CircularProgressIndicator() else viewModel.errorMessage.value?.let { Text(it) }
            return@Column
        }
        val title = movie.title ?: movie.originalTitle.orEmpty()
        val year = movie.releaseDate?.take(4)?.toIntOrNull() ?: 0
        Text(title)
        if (year > 0) Text(year.toString())
        movie.tagline?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        movie.overview?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        TextButton({ onPlay(movie.id.toString(), title, null, "movie", year, null, 0, 0, "movie:${movie.id}") }) { Text("Play") }
    }
}

/** The Java callers' form: the modifier is not used, and the composer is the caller's. */
@Suppress("UNCHECKED_CAST")
fun DetailScreen(onBack: Function0<*>, onPlay: Function9<*, *, *, *, *, *, *, *, *, *>, modifier: p1.r_2?, composer: Composer, changed: Int) =
    composer.compose {
        DetailScreen(
            { onBack() },
            { id, title, headers, type, year, format, season, episode, key ->
                (onPlay as Function9<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(id, title, headers, type, year, format, season, episode, key)
            },
        )
    }
