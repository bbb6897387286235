@file:JvmName("ApiService")

package app.ui.detail

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.dp
import com.app.mlounge.data.remote.model.TmdbTvShow
import runtime.compose

// The TV shows screen's grid (DetailSectionLambda's results branch and SectionContentLambda's
// restart call it as ApiService.ResultsGrid), the TV counterpart of MovieDetailComponents.MovieRow.

private val loadingSpinner: @Composable LazyGridItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The full-width spinner under the last row while the next page loads (ListSectionBuilder variant 0). */
@JvmField
val loadingFooter = j1.p_2(false, -1045262218, loadingSpinner)

/**
 * The shows as a grid of cards: title, first-air year ([yearUnknown] without a date), the furthest
 * saved progress among the show's episodes (progress keys "tv:<id>:<season>:<episode>") and its
 * rating ("tv:<id>"); [seasonCounts] gives a show's season count once its detail was loaded.
 * A click runs [onItemClick], focus [onFocus], the long click [onLongClick]; composing the last
 * card asks for the next page ([onEndReached]); [loadingMore] adds the footer spinner.
 */
@Composable
fun ResultsGrid(
    items: List<TmdbTvShow>,
    loadingMore: Boolean,
    state: d0.y_2,
    seasonCounts: Map<Int, Int>,
    progress: Map<String, Float>,
    ratings: Map<String, Int>,
    onItemClick: (TmdbTvShow) -> Unit,
    onFocus: (TmdbTvShow) -> Unit,
    onLongClick: (TmdbTvShow) -> Unit,
    yearUnknown: String,
    onEndReached: () -> Unit,
    carousel: Boolean,
) {
    val card: @Composable (TmdbTvShow) -> Unit = { show ->
        Column(
            Modifier
                .onFocusChanged { if (it.isFocused) onFocus(show) }
                .combinedClickable(onLongClick = { onLongClick(show) }) { onItemClick(show) }
        ) {
            Text(show.name.orEmpty())
            Text(show.firstAirDate?.take(4)?.takeIf { it.isNotEmpty() } ?: yearUnknown)
            seasonCounts[show.id]?.let { Text(it.toString()) }
            progress.filterKeys { it.startsWith("tv:${show.id}:") }.values.maxOrNull()?.let { fraction ->
                LinearProgressIndicator(progress = { fraction }, modifier = Modifier.fillMaxWidth())
            }
            ratings["tv:${show.id}"]?.let { Text("★ $it") }
            if (show == items.lastOrNull()) LaunchedEffect(items.size) { onEndReached() }
        }
    }
    val itemContent = j1.p_2(true, 1162812554, ItemContentLambda(j1.p_2(true, -1488371519, card), 0))
    a.a_2.c(
        d0.a_2(if (carousel) 130f else 120f), null, state, null, null, null, null, true, null,
        ListSectionBuilder(items, loadingMore, itemContent, 0),
    )
}

/** [ResultsGrid] as the Java restarts call it, with their composer and one flags word. */
@Suppress("UNCHECKED_CAST")
fun ResultsGrid(
    items: List<*>, loadingMore: Boolean, state: d0.y_2, seasonCounts: Map<*, *>, progress: Map<*, *>, ratings: Map<*, *>,
    onItemClick: Function1<*, *>, onFocus: Function1<*, *>, onLongClick: Function1<*, *>, yearUnknown: String,
    onEndReached: Function0<*>, carousel: Boolean, composer: b1.u_2, changed: Int,
) = composer.compose {
    ResultsGrid(
        items as List<TmdbTvShow>, loadingMore, state, seasonCounts as Map<Int, Int>, progress as Map<String, Float>,
        ratings as Map<String, Int>, onItemClick as (TmdbTvShow) -> Unit, onFocus as (TmdbTvShow) -> Unit,
        onLongClick as (TmdbTvShow) -> Unit, yearUnknown, { onEndReached() }, carousel,
    )
}
