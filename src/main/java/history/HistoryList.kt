package history

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.painter.AsyncImage
import app.remote.MetadataMapper
import app.storage.entity.HistoryItem
import app.ui.detail2.ScreenContentLambda
import com.app.mlounge.R
import state.HistoryViewModel
import theme.AppTheme

/**
 * The history entries of the selected tab, newest first as the store gives them. An entry opens
 * the detail of its kind, and a TV episode's Resume plays it; its focus is tracked for the header and kept under its key so that a
 * filter change can restore it. [watched] gives the fraction watched by content key.
 */
@Composable
fun HistoryList(
    focusRequesters: MutableMap<String, FocusRequester>,
    onOpenMovie: (HistoryItem) -> Unit,
    onOpenShow: (HistoryItem) -> Unit,
    onPlayEpisode: (HistoryItem, Int, Int, Long) -> Unit,
    onOpenAnime: (HistoryItem) -> Unit,
    onOpenLiveTv: ((HistoryItem) -> Unit)?,
    items: List<HistoryItem>,
    onBack: (() -> Unit)?,
    viewModel: HistoryViewModel,
    context: Context,
    watched: State<Map<String, Float>>,
    pendingFocusKey: MutableState<String?>,
    focusedItem: MutableState<HistoryItem?>,
) {
    BackHandler(enabled = onBack != null) { onBack?.invoke() }
    LazyColumn(Modifier.fillMaxWidth()) {
        items(items, key = { it.contentId }) { item ->
            val requester = focusRequesters.getOrPut(item.contentId) { FocusRequester() }
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 72.dp, vertical = 6.dp)
                    .focusRequester(requester)
                    .onFocusChanged { if (it.isFocused) { focusedItem.value = item; pendingFocusKey.value = item.contentId } }
                    .clickable {
                        when {
                            item.type == "movie" -> onOpenMovie(item)
                            item.type == "tv" -> onOpenShow(item)
                            item.type == "live_tv" -> onOpenLiveTv?.invoke(item)
                            item.type.startsWith("anime") -> onOpenAnime(item)
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(MetadataMapper.imageUrl(item.posterPath, "w185"), item.title, Modifier.width(60.dp), contentScale = ContentScale.Crop)
                Spacer(Modifier.width(12.dp))
                Column {
                    Text(item.title, color = AppTheme.colors.textPrimary, style = MaterialTheme.typography.titleMedium)
                    item.season?.let { season ->
                        Text(stringResource(R.string.label_season_episode, season, item.episode ?: 0), color = AppTheme.colors.textSecondary)
                    }
                    watched.value[item.contentId]?.let { fraction -> LinearProgressIndicator({ fraction }) }
                    // A watched episode plays again: onPlayEpisode gets its season, episode and saved position.
                    item.season?.takeIf { item.type == "tv" }?.let { season ->
                        TextButton({ onPlayEpisode(item, season, item.episode ?: 0, item.progress ?: 0L) }) { Text(stringResource(R.string.action_resume)) }
                    }
                }
            }
        }
    }
}

/** The history header: its title, the number of entries and, when there are any, the clear action (ScreenContentLambda case 9). */
@Composable
fun HistoryTopBar(items: List<HistoryItem>, viewModel: HistoryViewModel) {
    ScreenContentLambda(9, items, viewModel).invoke(currentComposer, 1)
}

/** The type tabs: one chip per label, the selected index in [selected] (ScreenContentLambda case 10). */
@Composable
fun HistoryFilterTabs(labels: List<Int>, selected: MutableIntState) {
    ScreenContentLambda(10, labels, selected).invoke(currentComposer, 1)
}

/** The list, or when the selected tab has no entries, the empty message of that tab. */
@Composable
fun HistoryFilteredContent(items: List<HistoryItem>, labels: List<Int>, selected: MutableIntState, content: @Composable () -> Unit) {
    if (items.isNotEmpty()) {
        content()
        return
    }
    val tab = labels.getOrNull(selected.intValue)?.takeIf { selected.intValue != 0 }?.let { stringResource(it) }
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(if (tab == null) stringResource(R.string.history_empty) else stringResource(R.string.history_empty_filtered, tab), color = AppTheme.colors.textPrimary)
        Text(if (tab == null) stringResource(R.string.history_empty_hint) else stringResource(R.string.history_empty_filtered_hint, tab), color = AppTheme.colors.textSecondary)
    }
}

/** The CFLIX header: the entry's backdrop and, over it, its card. */
@Composable
fun CflixHistoryHero(item: HistoryItem?) {
    AsyncImage(MetadataMapper.imageUrl(item?.backdropPath, "w780"), null, Modifier.fillMaxWidth(), contentScale = ContentScale.Crop)
    EpisodeCard(item, stringResource(R.string.history_title))
}

/** The Arctic Zephyr header: the card of the focused entry, else the first. */
@Composable
fun ArcticHistoryPreview(items: List<HistoryItem>, focusedItem: State<HistoryItem?>) {
    EpisodeCard(focusedItem.value ?: items.firstOrNull(), stringResource(R.string.history_title))
}
