package app.ui.media

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.browse.DetailActionButton
import app.net.MovieSortOptions
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbGenre
import runtime.compose

/**
 * The TV shows' filter row (DetailHeaderContent draws it over the grid): the genre chips, led by
 * "all genres" (a null genre), the sort orders of [MovieSortOptions.sortOptions], and the year
 * button whose menu ([expanded]) lists [MovieSortOptions.years] after "any year" (a null year).
 * The chosen genre, sort and year show a check; a spinner shows while [isLoading]. Its Java caller
 * passes one change mask for its eleven values, so it takes the composer as they do.
 */
fun MediaInfoRow(
    genres: List<TmdbGenre>,
    selectedGenre: TmdbGenre?,
    sortBy: String,
    selectedYear: Int?,
    expanded: Boolean,
    onGenreSelected: (TmdbGenre?) -> Unit,
    onSortSelected: (String) -> Unit,
    onYearSelected: (Int?) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    modifier: Modifier?,
    isLoading: Boolean,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) = composer.compose {
    @Suppress("UNCHECKED_CAST")
    val sorts = MovieSortOptions.sortOptions as List<Pair<String, Int>>
    @Suppress("UNCHECKED_CAST")
    val years = MovieSortOptions.years as List<Int>
    Column(modifier ?: Modifier) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 12.dp)) {
            item {
                DetailActionButton(
                    label = stringResource(R.string.filter_all_genres),
                    icon = if (selectedGenre == null) Icons.Filled.Check else Icons.Filled.Add,
                    onClick = { onGenreSelected(null) }
                )
            }
            items(genres) { genre ->
                DetailActionButton(
                    label = genre.name.orEmpty(),
                    icon = if (genre.id == selectedGenre?.id) Icons.Filled.Check else Icons.Filled.Add,
                    onClick = { onGenreSelected(genre) }
                )
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), contentPadding = PaddingValues(horizontal = 12.dp)) {
            items(sorts) { (key, label) ->
                DetailActionButton(
                    label = stringResource(label),
                    icon = if (key == sortBy) Icons.Filled.Check else Icons.Filled.Add,
                    onClick = { onSortSelected(key) }
                )
            }
        }
        Box {
            DetailActionButton(
                label = selectedYear?.toString() ?: stringResource(R.string.filter_any_year),
                icon = Icons.Filled.Add,
                onClick = { onExpandedChange(!expanded) }
            )
            DropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
                DropdownMenuItem(text = { Text(stringResource(R.string.filter_any_year)) }, onClick = { onYearSelected(null) })
                years.forEach { year ->
                    DropdownMenuItem(text = { Text(year.toString()) }, onClick = { onYearSelected(year) })
                }
            }
        }
        if (isLoading) CircularProgressIndicator()
    }
}
