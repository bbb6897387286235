/*
 * Shows the watch history screen with filter tabs, and picks its layout from the active skin. The
 * composable HomeTabs reads the view model's filtered items, hides adult entries unless allowed,
 * and narrows them by the selected tab. It then hands the list to HistoryList through a shared
 * content lambda. The CFLIX skin uses a list screen with a hero header, while other skins go
 * through showSkinLayout or a fallback column. A second HomeTabs overload adapts untyped callbacks
 * by mapping each entry to the id the caller expects.
 */
@file:JvmName("HomeScreenKt")

package history

import android.support.v4.media.session.b
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cflix.CflixListScreen
import app.painter.AsyncImage
import com.app.mlounge.R
import app.storage.entity.HistoryItem
import org.koin.androidx.compose.koinViewModel
import runtime.compose
import screen.showSkinLayout
import skin.SkinLayout
import skin.ThemeColors
import state.HistoryViewModel

/**
 * Header card for one history entry. A null item still renders, using fallbackTitle and no poster
 * or season line.
 */
@Composable
fun EpisodeCard(item: HistoryItem?, fallbackTitle: String) {
    // Relative TMDB paths are resolved against the w342 poster size
    val posterUrl = item?.posterPath?.let { path ->
        if (!path.startsWith("http")) "https://image.tmdb.org/t/p/w342$path" else path
    }
    Row(
        modifier = Modifier.fillMaxWidth(0.6f).padding(start = 72.dp, top = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer sits inside this branch, so without a poster the title starts flush at the
        // row's padding.
        if (posterUrl != null) {
            AsyncImage(
                model = posterUrl,
                contentDescription = null,
                modifier = Modifier.width(96.dp).height(128.dp).clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(Modifier.width(20.dp))
        }
        Column {
            Text(
                text = item?.title ?: fallbackTitle,
                color = ThemeColors.palette().textPrimary,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.headlineLarge
            )
            // The season/episode line appears only when a season is known; a missing episode is
            // shown as 0.
            val season = item?.season
            if (season != null) {
                Spacer(Modifier.height(10.dp))
                Text(
                    text = stringResource(R.string.label_season_episode, season, item?.episode ?: 0),
                    color = ThemeColors.palette().textSecondary,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

@Composable
fun HomeTabs(
    onOpenMovie: (HistoryItem) -> Unit,
    onOpenShow: (HistoryItem) -> Unit,
    onOpenAnime: (HistoryItem) -> Unit,
    onPlayEpisode: (HistoryItem, Int, Int, Long) -> Unit,
    onOpenLiveTv: ((HistoryItem) -> Unit)?,
    showAdult: Boolean,
    onBack: (() -> Unit)?,
    viewModel: HistoryViewModel = koinViewModel()
) {
    val allItems by viewModel.filteredItems.collectAsState(emptyList())
    val uiState = viewModel.uiState.collectAsState()
    // Adult entries are removed before any tab filter runs, so no tab can show them when showAdult
    // is false.
    val visibleItems = if (showAdult) allItems else allItems.filter { it.type != "adult" }
    val context = LocalContext.current
    // The index of the selected tab in filterLabels; it starts at 0, the "all" tab.
    val selectedFilter = remember { mutableIntStateOf(0) }
    val focusRequesters = remember { LinkedHashMap<String, FocusRequester>() }
    val pendingFocusKey = remember { mutableStateOf<String?>(null) }
    // The list has six labels with adult content and five without, so tab index 5 exists only when
    // showAdult is true.
    val filterLabels = if (showAdult) {
        listOf(
            R.string.action_all,
            R.string.nav_movies,
            R.string.nav_tv_shows,
            R.string.nav_live_tv,
            R.string.nav_anime,
            R.string.nav_adult
        )
    } else {
        listOf(R.string.action_all, R.string.nav_movies, R.string.nav_tv_shows, R.string.nav_live_tv, R.string.nav_anime)
    }
    // Filter index follows the order of filterLabels
    val filteredItems = remember(selectedFilter.intValue, visibleItems, showAdult) {
        when (selectedFilter.intValue) {
            1 -> visibleItems.filter { it.type == "movie" }
            2 -> visibleItems.filter { it.type == "tv" }
            3 -> visibleItems.filter { it.type == "live_tv" }
            4 -> visibleItems.filter { it.type.startsWith("anime") }
            // Falls back to the full list if index 5 is ever selected without adult content,
            // instead of returning an empty result.
            5 -> if (showAdult) visibleItems.filter { it.type == "adult" } else visibleItems
            else -> visibleItems
        }
    }
    // After each refiltering, focus is restored to the entry whose key was left in
    // pendingFocusKey, if a requester is registered for it.
    LaunchedEffect(filteredItems) {
        pendingFocusKey.value?.let { key -> focusRequesters[key]?.requestFocus() }
    }
    // This value is shared with HistoryList and the skin headers, so the hero or card follows the
    // entry in focus.
    val focusedItem = remember { mutableStateOf<HistoryItem?>(null) }
    val historyContent: @Composable () -> Unit = {
        HistoryList(
            focusRequesters,
            onOpenMovie,
            onOpenShow,
            onPlayEpisode,
            onOpenAnime,
            onOpenLiveTv,
            filteredItems,
            onBack,
            viewModel,
            context,
            uiState,
            pendingFocusKey,
            focusedItem
        )
    }

    // CFLIX uses its own list screen only when there are entries. An empty list falls through to
    // the generic layout, where HistoryFilteredContent receives the empty list.
    if (ThemeColors.style.base() == SkinLayout.CFLIX && filteredItems.isNotEmpty()) {
        // Before anything is focused, the header previews the first entry.
        val headerItem = focusedItem.value ?: filteredItems.firstOrNull()
        // List entries are keyed by their position in filteredItems.
        CflixListScreen(
            { CflixHistoryHero(headerItem) },
            stringResource(R.string.history_title),
            filteredItems.withIndex().toList(),
            { entry: IndexedValue<HistoryItem> -> entry.index },
            null,
            null,
            "history"
        ) {
            historyContent()
        }
        // Returning here keeps the Box layout below from also being drawn.
        return
    }

    Box(modifier = Modifier.fillMaxSize()) {
        var header: (@Composable () -> Unit)? = null
        if (ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR) {
            b(R.drawable.arctic_history_backdrop, null)
        }
        if (ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR) {
            header = { ArcticHistoryPreview(filteredItems, focusedItem) }
        }
        val topBar: @Composable () -> Unit = { HistoryTopBar(visibleItems, viewModel) }
        val filterTabs: @Composable () -> Unit = { HistoryFilterTabs(filterLabels, selectedFilter) }
        val body: @Composable () -> Unit = {
            HistoryFilteredContent(filteredItems, filterLabels, selectedFilter, historyContent)
        }
        val style = ThemeColors.style
        val isArctic = style == SkinLayout.ARCTIC_ZEPHYR
        // Arctic takes its side panel width from the skin metrics; every other skin uses 450.
        val panelWidth = if (style == SkinLayout.ARCTIC_ZEPHYR) ThemeColors.metrics().sidePanelWidth else 450f
        // When showSkinLayout returns false, the same top bar, tabs and body are stacked in a
        // plain column.
        if (!showSkinLayout("history", isArctic, panelWidth, header, topBar, filterTabs, body)) {
            Column(modifier = Modifier.fillMaxSize()) {
                if (ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR) {
                    // On Arctic, the episode card takes the top, and the weighted spacer pushes
                    // the bar, tabs and list to the bottom of the column.
                    EpisodeCard(focusedItem.value ?: filteredItems.firstOrNull(), stringResource(R.string.history_title))
                    Spacer(Modifier.weight(1f))
                }
                topBar()
                filterTabs()
                body()
            }
        }
    }
}

/**
 * [HomeTabs] as its Java caller (app/playback2/ScreenContent) passes it: the composer, and the
 * RequestCallbacks that open a detail route from an id. An entry hands them its TMDB id (a movie or
 * show), its anime id (the external id of an "anime_tv_<id>" entry) or its content id (live TV).
 */
fun HomeTabs(
    onOpenMovie: (Any?) -> Unit,
    onOpenShow: (Any?) -> Unit,
    onOpenAnime: (Any?) -> Unit,
    onPlayEpisode: (Any?, Any?, Any?, Any?) -> Unit,
    onOpenLiveTv: ((Any?) -> Unit)?,
    showAdult: Boolean,
    onBack: (() -> Unit)?,
    viewModel: HistoryViewModel?,
    composer: Composer,
    changed: Int,
) = composer.compose {
    // The external id is preferred over the content id. For example, externalId "550" gives 550,
    // while a null externalId with contentId "abc" gives null.
    val tmdbId = { item: HistoryItem -> (item.externalId ?: item.contentId).toIntOrNull() }
    // Movie and show callbacks fire only when the id parses as an Int, so a non-numeric id opens
    // nothing. Anime gets the raw string id, and live TV gets the content id.
    HomeTabs(
        { item -> tmdbId(item)?.let(onOpenMovie) },
        { item -> tmdbId(item)?.let(onOpenShow) },
        { onOpenAnime(it.externalId ?: it.contentId) },
        { item, season, episode, position -> onPlayEpisode(item, season, episode, position) },
        onOpenLiveTv?.let { open -> { item: HistoryItem -> open(item.contentId) } },
        showAdult,
        onBack,
        viewModel ?: koinViewModel(),
    )
}
