/*
 * Draws the search results area from Compose State values. Depending on the active tab, it first
 * draws scrolling rows of selectable chips: adult source and duration filters, or book categories.
 * It then shows a hint for short queries, a loading placeholder, or the active tab's results.
 * Every chip tap goes to the SearchViewModel, and the screen changes only when that model updates
 * the states passed in. Two skins place one ResultGrid per tab inside a Column, while every other
 * skin passes the flags and states to a lazy grid section builder. Filter rows are emitted before
 * the early returns, so they stay visible while a hint or the loading placeholder shows.
 */
package app.functions

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.alnezo.screen.ActionButton
import app.remote.AdultSearchRequest
import app.playback.ListItemContent
import app.state.SearchViewModel
import com.app.mlounge.R
import com.app.mlounge.data.providers.DurationRange
import grid.ResultGrid
import skin.LocalLayoutConfig
import skin.SkinOption
import skin.ThemeColors

/**
 * Search screen body: filter rows for the adult and books tabs, the minimum query hint,
 * the loading indicator and the result grid of the selected tab.
 */
@Composable
fun SearchScreenContent(
    viewModel: SearchViewModel,
    gridState: LazyGridState,
    selectedPlatform: State<Int>,
    movieResults: State<List<Any>>,
    onMovieClick: (Any) -> Unit,
    tvResults: State<List<Any>>,
    onTvClick: (Any) -> Unit,
    animeResults: State<List<Any>>,
    onAnimeClick: (Any) -> Unit,
    onGameClick: (Any, Int) -> Unit,
    imageResults: State<List<Any>>,
    onImageClick: (Any, SearchViewModel, Boolean) -> Unit,
    adultResults: State<List<Any>>,
    onAdultClick: (Any) -> Unit,
    bookResults: State<List<Any>>,
    onBookClick: (Any) -> Unit,
    onBookLongClick: (Any) -> Unit,
    resultExtras: State<Any?>,
    adultFlag: State<Boolean>,
    tabIndex: State<Int>,
    selectedAdultSource: State<AdultSearchRequest>,
    selectedDuration: State<DurationRange>,
    selectedBookCategory: State<String>,
    query: State<String>,
    loading: State<Boolean>,
    snesGames: State<List<Any>>,
    genesisGames: State<List<Any>>,
    nesGames: State<List<Any>>,
) {
    val adultEnabled = adultFlag.value
    // The adult filter row appears only when the flag is on and tab 6 is active. With the flag
    // off, tab 6 shows neither this row nor any adult results, because isAdult below tests the
    // same flag.
    if (adultEnabled && tabIndex.value == 6) {
        // Each pair holds the request value sent to the view model and the chip's label. A chip
        // counts as selected by comparing its request value with selectedAdultSource.
        val opts = listOf(
            AdultSearchRequest.XVideos to "XVideos",
            AdultSearchRequest.Eporner to "EPorner"
        )
        // horizontalScroll lets the chips extend past the screen width. The source chips and the
        // duration chips share this one scrolling row, separated by a 12dp spacer.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for ((source, label) in opts) {
                // remember inside a loop is keyed by call position. Each chip keeps its own
                // interaction source only while the option list keeps its order and size.
                val interactionSource = remember { MutableInteractionSource() }
                val focused by interactionSource.collectIsFocusedAsState()
                // The clickable has indication = null and shares its interaction source with
                // focusable. The only feedback is therefore the focus border driven by focused and
                // the tinted fill of the selected option. The same chip pattern repeats in every
                // row below.
                Surface(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            2.dp,
                            if (focused) ThemeColors.palette().focusBorder else Color.Transparent,
                            RoundedCornerShape(8.dp)
                        )
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // The view model owns the selection, so the chip's colour changes only
                            // once selectedAdultSource is updated from there.
                            viewModel.selectAdultSource(source)
                        }
                        .focusable(interactionSource = interactionSource),
                    shape = RoundedCornerShape(8.dp),
                    color = if (selectedAdultSource.value == source) {
                        // The selected chip gets the primary colour at 20% alpha, and every other
                        // chip gets the surface colour.
                        ThemeColors.palette().primary.copy(alpha = 0.2f)
                    } else {
                        ThemeColors.palette().surface
                    }
                ) {
                    Text(text = label)
                }
            }
            Spacer(modifier = Modifier.width(12.dp))

            // Duration filter
            for (range in DurationRange.entries) {
                // There is one chip per DurationRange constant, in declaration order, labelled
                // with the constant's name.
                val interactionSource = remember { MutableInteractionSource() }
                val focused by interactionSource.collectIsFocusedAsState()
                Surface(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            2.dp,
                            if (focused) ThemeColors.palette().focusBorder else Color.Transparent,
                            RoundedCornerShape(8.dp)
                        )
                        .clickable(interactionSource = interactionSource, indication = null) {
                            viewModel.selectDuration(range)
                        }
                        .focusable(interactionSource = interactionSource),
                    shape = RoundedCornerShape(8.dp),
                    color = if (selectedDuration.value == range) {
                        ThemeColors.palette().primary.copy(alpha = 0.2f)
                    } else {
                        ThemeColors.palette().surface
                    }
                ) {
                    Text(text = range.name)
                }
            }
        }
    }
    // Book category chips show on tab 5 regardless of the adult flag. Selection is matched by
    // string equality, so duplicate category strings in viewModel.bookCategories would all appear
    // selected together.
    if (tabIndex.value == 5) {
        // BOOKS category content
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (filter in viewModel.bookCategories) {
                val interactionSource = remember { MutableInteractionSource() }
                val focused by interactionSource.collectIsFocusedAsState()
                Surface(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(
                            2.dp,
                            if (focused) ThemeColors.palette().focusBorder else Color.Transparent,
                            RoundedCornerShape(8.dp)
                        )
                        .clickable(interactionSource = interactionSource, indication = null) {
                            viewModel.selectBookCategory(filter)
                        }
                        .focusable(interactionSource = interactionSource),
                    shape = RoundedCornerShape(8.dp),
                    color = if (selectedBookCategory.value == filter) {
                        ThemeColors.palette().primary.copy(alpha = 0.2f)
                    } else {
                        ThemeColors.palette().surface
                    }
                ) {
                    Text(text = filter)
                }
            }
        }
    }
    // A query under two characters, such as "a" or an empty string, shows the hint and stops here.
    // Any filter row above has already been emitted and stays on screen.
    if (query.value.length < 2) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            Text(text = stringResource(R.string.search_min_chars), color = ThemeColors.palette().textSecondary)
        }
        return
    }
    // While loading, ActionButton(null) takes the place of the results. The function returns
    // before any flag or result grid is computed.
    if (loading.value) {
        ActionButton(null)
        return
    }
    // Tab indices map as 0 movies, 1 TV, 2 anime, 3 games, 4 live TV, 5 music, 6 adult. Each flag
    // tests a different index, so at most one is true.
    val isMovies = tabIndex.value == 0
    val isTvShows = tabIndex.value == 1
    val isAnime = tabIndex.value == 2
    val isGames = tabIndex.value == 3
    // Platform index 0 picks SNES games and 1 picks Genesis games. Any other value falls back to
    // NES, including 2 or an out-of-range index. The list is chosen even when the games tab is not
    // active.
    val gameList = when (selectedPlatform.value) {
        0 -> snesGames.value
        1 -> genesisGames.value
        else -> nesGames.value
    }
    val isImages = tabIndex.value == 4
    val isBooks = tabIndex.value == 5
    // isAdult also requires adultFlag. In the Column layout, tab 6 with the flag off matches no
    // result branch and leaves the area between the spacers empty.
    val isAdult = adultFlag.value && tabIndex.value == 6
    // Only ARCTIC_ZEPHYR and CFLIX use this Column with separate ResultGrids. gridState is passed
    // only to the LazyVerticalGrid branch, so its scroll position has no effect in this layout.
    if (ThemeColors.style.value == SkinOption.ARCTIC_ZEPHYR || ThemeColors.style.value == SkinOption.CFLIX) {
        // isComic switches every grid below to the comic minimum width, spacing and padding from
        // the skin's dimens.
        val isComic = ThemeColors.style.value == SkinOption.CFLIX
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // Game platform selector
            if (isGames) {
                // The labels follow the same index order as the gameList mapping. For example, the
                // chip at index 1, "Sega Genesis", selects genesisGames.
                val platforms = listOf("SNES", "Sega Genesis", "NES")
                Row(
                    modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    for ((index, platform) in platforms.withIndex()) {
                        val interactionSource = remember { MutableInteractionSource() }
                        val focused by interactionSource.collectIsFocusedAsState()
                        Surface(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .border(
                                    2.dp,
                                    if (focused) ThemeColors.palette().focusBorder else Color.Transparent,
                                    RoundedCornerShape(8.dp)
                                )
                                .clickable(interactionSource = interactionSource, indication = null) {
                                    viewModel.selectPlatform(index)
                                }
                                .focusable(interactionSource = interactionSource),
                            shape = RoundedCornerShape(8.dp),
                            color = if (selectedPlatform.value == index) {
                                ThemeColors.palette().primary.copy(alpha = 0.2f)
                            } else {
                                ThemeColors.palette().surface
                            }
                        ) {
                            Text(text = platform)
                        }
                    }
                }
            }
            // The two equal-weight spacers around the grid split any leftover column height evenly
            // above and below it.
            Spacer(modifier = Modifier.weight(1f))

            // The comic skin uses the skin's start and end padding with 4dp vertical padding.
            // Otherwise the padding is a fixed 16dp horizontal and 8dp vertical.
            val pvt = if (isComic) {
                PaddingValues(
                    start = ThemeColors.dimens().startPadding,
                    top = 4.dp,
                    end = ThemeColors.dimens().endPadding,
                    bottom = 4.dp
                )
            } else {
                PaddingValues(horizontal = 16.dp, vertical = 8.dp)
            }

            if (isMovies) {
                // Keys come from each item's hashCode. Two equal items therefore yield the same
                // key, and an item whose hash changes is treated as a new entry.
                ResultGrid(
                    items = movieResults.value,
                    key = { it.hashCode() },
                    minItemWidth = if (isComic) ThemeColors.dimens().comicMinItemWidth else ThemeColors.dimens().minItemWidth,
                    spacing = if (isComic) ThemeColors.dimens().comicItemSpacing else ThemeColors.dimens().itemSpacing,
                    contentPadding = pvt
                ) { item ->
                    SearchResultCard(viewModel, false, onMovieClick, 1).invoke(item, currentComposer, 0)
                }
            } else if (isTvShows) {
                // TV results use the same card builder as movies, but with onTvClick and a last
                // argument of 0 where movies pass 1.
                ResultGrid(
                    items = tvResults.value,
                    key = { it.hashCode() },
                    minItemWidth = if (isComic) ThemeColors.dimens().comicMinItemWidth else ThemeColors.dimens().minItemWidth,
                    spacing = if (isComic) ThemeColors.dimens().comicItemSpacing else ThemeColors.dimens().itemSpacing,
                    contentPadding = pvt
                ) { item ->
                    SearchResultCard(viewModel, false, onTvClick, 0).invoke(item, currentComposer, 0)
                }
            } else if (isAnime) {
                // Anime results go through ContentFunction3 instead of SearchResultCard. The card
                // is built with false, 0 and onAnimeClick, then invoked per item with the current
                // composer.
                ResultGrid(
                    items = animeResults.value,
                    key = { it.hashCode() },
                    minItemWidth = if (isComic) ThemeColors.dimens().comicMinItemWidth else ThemeColors.dimens().minItemWidth,
                    spacing = if (isComic) ThemeColors.dimens().comicItemSpacing else ThemeColors.dimens().itemSpacing,
                    contentPadding = pvt
                ) { item ->
                    ContentFunction3(false, 0, onAnimeClick).invoke(item, currentComposer, 0)
                }
            } else if (isGames) {
                // Games render as item.toString() text. A click passes the item together with the
                // current platform index, so the callback knows which of the three lists the item
                // came from.
                ResultGrid(
                    items = gameList,
                    key = { it.hashCode() },
                    minItemWidth = if (isComic) ThemeColors.dimens().comicMinItemWidth else ThemeColors.dimens().minItemWidth,
                    spacing = if (isComic) ThemeColors.dimens().comicItemSpacing else ThemeColors.dimens().itemSpacing,
                    contentPadding = pvt
                ) { item ->
                    Text(text = item.toString(), modifier = Modifier.clickable { onGameClick(item, selectedPlatform.value) })
                }
            } else if (isImages) {
                // Outside the comic skin, image and adult results use wideMinItemWidth, so they
                // get fewer, wider columns than the other tabs. An image click also hands the
                // callback the view model and the isComic flag.
                ResultGrid(
                    items = imageResults.value,
                    key = { it.hashCode() },
                    minItemWidth = if (isComic) ThemeColors.dimens().comicMinItemWidth else ThemeColors.dimens().wideMinItemWidth,
                    spacing = if (isComic) ThemeColors.dimens().comicItemSpacing else ThemeColors.dimens().itemSpacing,
                    contentPadding = pvt
                ) { item ->
                    Text(text = item.toString(), modifier = Modifier.clickable { onImageClick(item, viewModel, isComic) })
                }
            } else if (isAdult) {
                // Adult results are rendered per item by MediaCardRenderer(0, onAdultClick).
                ResultGrid(
                    items = adultResults.value,
                    key = { it.hashCode() },
                    minItemWidth = if (isComic) ThemeColors.dimens().comicMinItemWidth else ThemeColors.dimens().wideMinItemWidth,
                    spacing = if (isComic) ThemeColors.dimens().comicItemSpacing else ThemeColors.dimens().itemSpacing,
                    contentPadding = pvt
                ) { item ->
                    MediaCardRenderer(0, onAdultClick).invoke(item, currentComposer, 0)
                }
            } else if (isBooks) {
                // A tap on a book entry calls onBookClick, and a long press on it calls
                // onBookLongClick, both through combinedClickable.
                ResultGrid(
                    items = bookResults.value,
                    key = { it.hashCode() },
                    minItemWidth = if (isComic) ThemeColors.dimens().comicMinItemWidth else ThemeColors.dimens().minItemWidth,
                    spacing = if (isComic) ThemeColors.dimens().comicItemSpacing else ThemeColors.dimens().itemSpacing,
                    contentPadding = pvt
                ) { item ->
                    Text(
                        text = item.toString(),
                        modifier = Modifier.combinedClickable(
                            onClickLabel = null,
                            onLongClick = { onBookLongClick(item) }
                        ) { onBookClick(item) }
                    )
                    Text(text = "", modifier = Modifier.clickable { onBookLongClick(item) })
                }
            }
            Spacer(modifier = Modifier.weight(1f))
        }
    } else {
        // All other skins use a single LazyVerticalGrid bound to gridState. It uses adaptive
        // columns: with 600dp available after the 12dp padding, a gridMinSize of 150dp and 8dp
        // spacing, (600+8)/(150+8) gives 3 columns of about 194.7dp each. The section builder
        // receives every flag, list, callback and the loading state, and is invoked on the grid
        // scope. Each State is cast with as, which throws at runtime if the object is not that
        // type.
        LazyVerticalGrid(
            columns = GridCells.Adaptive(LocalLayoutConfig.current.gridMinSize),
            modifier = Modifier.fillMaxSize(),
            state = gridState,
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The sections in the tabs' order (games with its platform chips first, then movies, TV,
            // anime, live TV, adult, music), each shown by its tab's flag, then the loading footer.
            HomeSectionsBuilder(
                isGames, isMovies, isTvShows, isAnime, gameList, isImages, isAdult, isBooks, viewModel,
                selectedPlatform as b1.i3_2<*>, movieResults as b1.i3_2<*>, onMovieClick, tvResults as b1.i3_2<*>, onTvClick,
                animeResults as b1.i3_2<*>, onAnimeClick, onGameClick, imageResults as b1.i3_2<*>, onImageClick,
                adultResults as b1.i3_2<*>, onAdultClick, bookResults as b1.i3_2<*>, onBookClick, onBookLongClick,
                loading as b1.i3_2<*>
            ).invoke(this)
        }
    }
}
