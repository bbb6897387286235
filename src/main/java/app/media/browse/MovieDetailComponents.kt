/*
 * Builds the Compose screens for browsing movies: a card for a cast member, a focusable action
 * button, a detail screen for one movie and a paged overview grid of movies. MovieOverview reads
 * the filter, paging and favourite state from the MoviesViewModel and hands the movies to
 * MovieRow. MovieRow renders either a lazy grid or a horizontal carousel. MovieDetailContent
 * starts loading the detail when it enters composition and clears it on dispose. It builds each
 * section as a composable lambda so that a custom layout or the default scrolling column can place
 * it. Every clickable element shows keyboard or remote focus as a border through its own
 * MutableInteractionSource.
 */
@file:JvmName("MovieDetailComponents")

package app.media.browse

import android.support.v4.media.session.b_2
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import runtime.compose
import carousel.MovieCarousel
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbCastMember
import com.app.mlounge.data.remote.model.TmdbMovie
import components.CustomDetailLayout
import components.CustomScreenLayout
import components.LayoutSlot
import components.LoadingIndicator
import components.defaultSlotPlacements
import image.RemoteImage
import imageurls.imageUrl
import java.util.Locale
import kotlinx.coroutines.launch
import app.state.MovieFilterState as MoviesViewModel
import screenlayout.screenLayoutFor
import theme.AppStyle
import theme.AppTheme
import theme.LocalScreenMetrics

// ==================== CAST CARD ====================
@Composable
fun CastMemberCard(
    name: String,
    role: String,
    imageUrl: String,
    onClick: () -> Unit
) {
    // The same interaction source is passed to both clickable and focusable below, so the
    // isFocused it reports drives the border colour; indication is null, so that border is the
    // only visual feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Width is fixed at 80dp, so long names and roles are cut to one line with an ellipsis. The
    // border is drawn before the clip, so the 2dp focus ring keeps the 8dp rounded corners.
    Column(
        modifier = Modifier
            .width(80.dp)
            .border(
                2.dp,
                if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                RoundedCornerShape(8.dp)
            )
            .clip(RoundedCornerShape(8.dp))
            .clickable(interactionSource = interactionSource, indication = null, onClick = { onClick() })
            .focusable(interactionSource = interactionSource)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 60dp photo is cropped into a circle; contentDescription reuses the member's name for
        // accessibility services.
        RemoteImage(
            model = imageUrl,
            contentDescription = name,
            modifier = Modifier.size(60.dp).clip(CircleShape),
            contentScale = ContentScale.Crop
        )
        Spacer(Modifier.height(4.dp))
        Text(
            name,
            color = AppTheme.colors.textPrimary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            role,
            color = AppTheme.colors.textSecondary,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

// ==================== ACTION BUTTON ====================
// The Java screens call it InfoCard.
@JvmName("InfoCard")
@Composable
fun DetailActionButton(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false
) {
    // As in CastMemberCard, one interaction source feeds both the click handling and the focus
    // border.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // While isLoading is true the button can still take focus, but its click handler drops the
    // tap, so onClick cannot run again while a request is running.
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                2.dp,
                if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                RoundedCornerShape(8.dp)
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { if (!isLoading) onClick() }
            )
            .focusable(interactionSource = interactionSource),
        shape = RoundedCornerShape(8.dp),
        color = AppTheme.colors.surface
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 18dp spinner takes the icon's place while loading, so the label does not move
            // when the state flips.
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
            } else {
                Icon(icon, contentDescription = null)
            }
            Spacer(Modifier.width(8.dp))
            Text(label)
        }
    }
}

// The hoisted contents the Java screens take from here: the back arrow of an icon button, and the
// full-width spinner of a grid's loading footer (as MovieRow's).
private val backArrow: @Composable () -> Unit = { Icon(Icons.Filled.ArrowBack, contentDescription = null) }

/**
 * JvmField exposes the value as a plain static field with no getter; it holds whatever j1.p_2
 * returns for backArrow.
 */
@JvmField
val buttonContent = j1.p_2(false, 1519375094, backArrow)

/**
 * Draws the same centred, full-width spinner that MovieRow uses as its loading footer, as a
 * LazyGridItemScope extension so it can be used as grid item content.
 */
private val loadingSpinner: @Composable LazyGridItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/**
 * Exposed the same way as buttonContent, wrapping loadingSpinner.
 */
@JvmField
val loadingItem = j1.p_2(false, -1178315498, loadingSpinner)

// ==================== MAIN CONTENT ====================
@Composable
fun MovieDetailContent(
    movieId: Int,
    onBack: () -> Unit,
    onSelect: (Int) -> Unit,
    onPlay: (Int) -> Unit,
    headerContent: (Int, String, String?) -> Unit,
    bodyContent: (Int, String, String?) -> Unit,
    footerContent: (Int, String, String?) -> Unit,
    overlayContent: (String, String) -> Unit,
    viewModel: MoviesViewModel
) {
    // The three view-model flows use collectAsState, so they are collected for as long as this
    // composable is composed, whatever the lifecycle state.
    val detail by viewModel.movieDetail.collectAsState()
    val isDetailLoading by viewModel.isDetailLoading.collectAsState()
    val isTrailerLoading by viewModel.isTrailerLoading.collectAsState()
    // The saved flag is read from the library store under the key "movie_" plus the id (e.g.
    // "movie_550" for id 550); it reads false until the flow emits.
    val isSaved by viewModel.libraryStore.observeSaved("movie_$movieId").collectAsState(initial = false)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Keyed by movieId, so a new id cancels the previous load and starts another one; the same id
    // does not reload on recomposition.
    LaunchedEffect(movieId) { viewModel.loadMovieDetail(movieId) }
    // Keyed by Unit, this runs once per time the composable enters composition; leaving the screen
    // clears the detail so the next movie does not first show the old one.
    DisposableEffect(Unit) {
        onDispose { viewModel.clearMovieDetail() }
    }

    // Early return for loading states
    if (isDetailLoading || detail == null) {
        // Both effects are declared above this return, so the load starts and the disposal is
        // registered even on a composition that only shows the loader.
        LoadingIndicator()
        return
    }

    // detail is non-null here because the null case returned above. mpa takes the first US entry,
    // then the first of its release dates with a non-empty certification; US dates with "" then
    // "PG-13" give "PG-13", and no US entry gives the "not rated" string.
    val movie = detail!!

    // Extract data
    val mpa = movie.releaseDates?.results
        ?.firstOrNull { it.countryCode == "US" }
        ?.releaseDates
        ?.firstOrNull { !it.certification.isNullOrEmpty() }
        ?.certification
        ?: stringResource(R.string.detail_not_rated)
    val credits = movie.credits
    // Only the first crew member whose job is exactly "Director" is used; with no credits or no
    // match, director is null and the overview shows no director line.
    val director = credits?.crew?.firstOrNull { it.job == "Director" }
    // title falls back to a resource string, but the heading and the poster description read
    // movie.title directly, so there a null title shows as empty text and an absent description.
    val title = movie.title ?: stringResource(R.string.detail_movie_fallback)

    // Both strings are resolved here during composition because stringResource is composable and
    // cannot be called from the click handler or the coroutine that use them.
    val trailerTitle = stringResource(R.string.detail_trailer_title, title)
    val trailerUnavailable = stringResource(R.string.detail_trailer_unavailable)

    // Children stack in order: the cropped backdrop, then the gradient scrim, then either the
    // custom layout or the default column on top.
    Box(Modifier.fillMaxSize()) {
        RemoteImage(
            model = imageUrl(viewModel.imageSettings, movie.backdropPath),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        // Darken the backdrop towards the bottom so the content stays readable
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0.0f to AppTheme.colors.background.copy(alpha = 0.45f),
                        0.35f to AppTheme.colors.background.copy(alpha = 0.55f),
                        0.62f to AppTheme.colors.background.copy(alpha = 0.88f),
                        0.8f to AppTheme.colors.background.copy(alpha = 0.97f),
                        1.0f to AppTheme.colors.background
                    )
                )
        )

        // Each section is a composable lambda, so the same content can be handed to
        // CustomDetailLayout or placed in the default column without being duplicated.
        val backBar: @Composable () -> Unit = {
            IconButton(onClick = onBack) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        }
        val poster: @Composable () -> Unit = {
            RemoteImage(
                model = imageUrl(viewModel.imageSettings, movie.posterPath),
                contentDescription = movie.title,
                modifier = Modifier.width(140.dp).height(210.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }
        val heading: @Composable () -> Unit = {
            Text(
                movie.title.orEmpty(),
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.headlineMedium
            )
        }
        // The trailer button shows a spinner while isTrailerLoading is true, and its clicks are
        // ignored while it does.
        val meta: @Composable () -> Unit = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(mpa, color = AppTheme.colors.textSecondary)
                Spacer(Modifier.width(16.dp))
                DetailActionButton(
                    label = trailerTitle,
                    icon = Icons.Filled.PlayArrow,
                    onClick = {
                        scope.launch {
                            // The lookup runs in the composition's coroutine scope, so it is
                            // cancelled if the screen leaves composition. A found key goes with
                            // the already resolved title to overlayContent; a null key shows a
                            // short toast.
                            val trailerKey = viewModel.findTrailerKey(movie.id)
                            if (trailerKey != null) {
                                overlayContent(trailerKey, trailerTitle)
                            } else {
                                Toast.makeText(context, trailerUnavailable, Toast.LENGTH_SHORT).show()
                            }
                        }
                    },
                    isLoading = isTrailerLoading
                )
            }
        }
        // The first button forwards to bodyContent and the second to footerContent, each with the
        // id, the resolved title and the poster path; the second shows a check while isSaved is
        // true and a plus otherwise.
        val actions: @Composable () -> Unit = {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                DetailActionButton(
                    label = title,
                    icon = Icons.Filled.PlayArrow,
                    onClick = { bodyContent(movieId, title, movie.posterPath) }
                )
                DetailActionButton(
                    label = title,
                    icon = if (isSaved) Icons.Filled.Check else Icons.Filled.Add,
                    onClick = { footerContent(movieId, title, movie.posterPath) }
                )
            }
        }
        // A missing overview renders as empty text; the director line appears only when a director
        // was found above.
        val overview: @Composable () -> Unit = {
            Column {
                Text(movie.overview.orEmpty(), color = AppTheme.colors.textPrimary)
                if (director != null) {
                    Text(director.name.orEmpty(), color = AppTheme.colors.textSecondary)
                }
            }
        }

        // At most the first 15 cast members are shown (e.g. 40 credited gives 15 cards). An empty
        // or missing cast makes castRow null, and both the custom layout and the default column
        // then leave the row out.
        val cast = credits?.cast?.take(15) ?: emptyList()
        val castRow: (@Composable () -> Unit)? = if (cast.isEmpty()) {
            null
        } else {
            {
                // The titled cast row: MovieSectionContent case 0 (MediaItemContent's cast cards)
                MovieSectionContent(cast, viewModel, { member: TmdbCastMember -> onPlay(member.id) }, 0).invoke(currentComposer, 0)
            }
        }

        // Similar movies are capped at 15 the same way. A click opens the chosen movie through
        // onSelect, while a cast click goes to onPlay with the member's id.
        val similar = movie.similar?.results?.take(15) ?: emptyList()
        val similarRow: (@Composable () -> Unit)? = if (similar.isEmpty()) {
            null
        } else {
            {
                // The titled similar-movies row: MovieSectionContent case 1 (MediaItemContent's movie cards)
                MovieSectionContent(similar, viewModel, { m: TmdbMovie -> onSelect(m.id) }, 1).invoke(currentComposer, 0)
            }
        }

        // A configured custom layout renders the sections itself
        val customLayoutShown = CustomDetailLayout(
            screenKey = "movie_detail",
            poster = poster,
            heading = heading,
            meta = meta,
            overview = overview,
            actions = actions,
            cast = castRow,
            similar = similarRow
        )

        // When the custom layout renders the sections, only the back button is added, pinned to
        // the top start over it.
        if (customLayoutShown) {
            Box(Modifier.align(Alignment.TopStart)) {
                backBar()
            }
        } else {
            // The default column scrolls vertically as one piece. Poster, heading and meta sit in
            // a row, and the text column takes the width left after the 140dp poster and a 16dp
            // gap.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                backBar()
                Spacer(Modifier.height(8.dp))
                Row(
                    Modifier.padding(
                        start = AppTheme.dimens.screenPaddingStart,
                        end = AppTheme.dimens.screenPaddingEnd
                    )
                ) {
                    poster()
                    Spacer(Modifier.width(16.dp))
                    Column(Modifier.weight(1f)) {
                        heading()
                        meta()
                    }
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.screenPaddingStart,
                            end = AppTheme.dimens.screenPaddingEnd
                        )
                ) {
                    actions()
                }
                Spacer(Modifier.height(16.dp))
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.screenPaddingStart,
                            end = AppTheme.dimens.screenPaddingEnd
                        )
                ) {
                    overview()
                }
                // Null section lambdas are skipped together with their spacer, so no empty gap
                // stays where a cast or similar row would be.
                if (castRow != null) {
                    Spacer(Modifier.height(16.dp))
                    Box(
                        Modifier.padding(
                            start = AppTheme.dimens.screenPaddingStart,
                            end = AppTheme.dimens.screenPaddingEnd
                        )
                    ) {
                        castRow()
                    }
                }
                if (similarRow != null) {
                    Spacer(Modifier.height(16.dp))
                    Box(
                        Modifier.padding(
                            start = AppTheme.dimens.screenPaddingStart,
                            end = AppTheme.dimens.screenPaddingEnd
                        )
                    ) {
                        similarRow()
                    }
                }
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}

// ==================== MOVIE ROW ====================
@Composable
fun MovieRow(
    items: List<TmdbMovie>,
    loading: Boolean,
    gridState: LazyGridState,
    watchProgress: Map<Int, Float>,
    favoriteIds: Set<Int>,
    onItemClick: (TmdbMovie) -> Unit,
    onItemFocused: (TmdbMovie) -> Unit,
    onToggleFavorite: (TmdbMovie) -> Unit,
    title: String,
    onLoadMore: () -> Unit,
    isArctic: Boolean
) {
    // The minimum cell width comes from the screen metrics, so the column count of the grid
    // follows the device.
    val cellMinSize = LocalScreenMetrics.current.gridCellMinSize
    // onItemFocused fires every time an item gains focus. The overview uses it to change the featured
    // movie. A long click toggles the movie in the favourites.
    val itemContent: @Composable (TmdbMovie) -> Unit = { movie ->
        Column(
            Modifier
                .onFocusChanged { if (it.isFocused) onItemFocused(movie) }
                .combinedClickable(onLongClick = { onToggleFavorite(movie) }) { onItemClick(movie) }
        ) {
            Text(
                movie.title.orEmpty(),
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // watchProgress maps a movie id to a progress fraction, and a bar appears only for ids
            // present in it. Ids in favoriteIds get a check icon.
            watchProgress[movie.id]?.let { progress ->
                LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth())
            }
            // The check icon's description is the row's title, not the movie's.
            if (movie.id in favoriteIds) {
                Icon(Icons.Filled.Check, contentDescription = title)
            }
        }
    }

    // With isArctic, a horizontal carousel keyed by id is shown and the function returns. Its
    // onEndReached forwards to onLoadMore.
    if (isArctic) {
        val itemWidth = AppTheme.dimens.contentWidth
        // The early return below means the grid further down is only reached when isArctic is
        // false. Carousel items are keyed by id, and reaching the end calls onLoadMore.
        MovieCarousel(
            items = items,
            key = { it.id },
            spacing = AppTheme.dimens.itemSpacing,
            itemWidth = itemWidth,
            onEndReached = onLoadMore
        ) { movie ->
            itemContent(movie)
        }
        return
    }

    // GridCells.Adaptive fits as many columns as the width allows, each at least cellMinSize wide,
    // and shares the spare width among them.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(if (isArctic) cellMinSize * 0.95f else cellMinSize),
        modifier = Modifier.fillMaxSize(),
        state = gridState,
        contentPadding = if (isArctic) {
            PaddingValues(start = 72.dp, end = 40.dp, bottom = 24.dp)
        } else {
            PaddingValues(12.dp)
        },
        verticalArrangement = Arrangement.spacedBy(if (isArctic) 14.dp else 8.dp),
        horizontalArrangement = Arrangement.spacedBy(if (isArctic) 10.dp else 8.dp)
    ) {
        // Keys are the movie ids, which keeps each item's state across list updates. The lazy grid
        // rejects duplicate keys, so ids must be unique within items.
        items(items, key = { it.id }) { movie ->
            itemContent(movie)
        }
        // The loading footer spans maxLineSpan, so it fills a whole row under the last item
        // instead of one cell.
        if (loading) {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

// ==================== MOVIE OVERVIEW (PUBLIC API) ====================
@Composable
fun MovieOverview(
    onMovieClick: (Int) -> Unit,
    viewModel: MoviesViewModel
) {
    // These flows use collectAsStateWithLifecycle, so collection stops while the lifecycle is
    // below STARTED and resumes with the latest values.
    val movies by viewModel.movies.collectAsStateWithLifecycle()
    val genres by viewModel.genres.collectAsStateWithLifecycle()
    val isLoading by viewModel.loading.collectAsStateWithLifecycle()
    val hasMore by viewModel.hasMore.collectAsStateWithLifecycle()
    val isLoadingMore by viewModel.isLoadingMore.collectAsStateWithLifecycle()
    val selectedGenre by viewModel.selectedGenreName.collectAsStateWithLifecycle()
    val sortOption by viewModel.sortOption.collectAsStateWithLifecycle()
    val selectedYear by viewModel.selectedYear.collectAsStateWithLifecycle()
    val minRating by viewModel.minRating.collectAsStateWithLifecycle()
    val searchQuery by viewModel.searchQuery.collectAsStateWithLifecycle()
    val watchProgress by viewModel.watchProgress.collectAsStateWithLifecycle()
    val favoriteIds by viewModel.favoriteIds.collectAsStateWithLifecycle()
    // The same grid state is given to whichever grid is composed, so the paging effect below
    // watches the grid the user is scrolling.
    val gridState = rememberLazyGridState()

    // Request the next page once the grid is scrolled near its end
    LaunchedEffect(gridState) {
        // This emits whenever the last visible index changes, and a page is requested once it
        // comes within six of the end: with 40 movies, index 34 or higher triggers it. An empty
        // list gives a threshold of -6, so the first emission requests a page. hasMore is not
        // checked on this path.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { lastVisible ->
                if (lastVisible >= movies.size - 6) viewModel.loadNextPage()
            }
    }

    // isArctic compares the exact style, while the CFLIX branch below tests only the style's
    // family.
    val isArctic = AppTheme.style == AppStyle.ARCTIC_ZEPHYR
    // Focusing a grid item stores it here; until then the first movie is featured, and with no
    // movies featured is null and the hero shows empty text.
    val hoveredMovie = remember { mutableStateOf<TmdbMovie?>(null) }
    val featured = hoveredMovie.value ?: movies.firstOrNull()

    // year is the first four characters of the release date ("2019-05-24" gives "2019"). The
    // rating is kept only above 0 and formatted to one decimal with Locale.US, so it always uses a
    // dot (7.84 gives "7.8"). Both give "2019 • 7.8", and a rating of 0 leaves "2019".
    val year = featured?.releaseDate?.take(4)
    val rating = featured?.voteAverage?.takeIf { it > 0.0 }?.let {
        String.format(Locale.US, "%.1f", it)
    }
    val metadata = listOfNotNull(year, rating).joinToString(" • ")

    // The filter bar is shared by both style branches: a horizontal row of genre buttons above a
    // one-line summary of the active filters.
    val filterBar: @Composable () -> Unit = {
        Column {
            LazyRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                contentPadding = PaddingValues(horizontal = 12.dp)
            ) {
                // Each genre is a DetailActionButton; the selected one shows a check, and clicking
                // one passes its name to selectGenre.
                items(genres) { genre ->
                    DetailActionButton(
                        label = genre,
                        icon = if (genre == selectedGenre) Icons.Filled.Check else Icons.Filled.Add,
                        onClick = { viewModel.selectGenre(genre) }
                    )
                }
            }
            // Null values and an empty query are dropped before joining, so year 2020, no minimum
            // rating and query "alien" read as the sort option, then "2020", then "alien", joined
            // by bullets.
            Text(
                listOfNotNull(
                    sortOption,
                    selectedYear?.toString(),
                    minRating?.toString(),
                    searchQuery.takeIf { it.isNotEmpty() }
                ).joinToString(" • "),
                color = AppTheme.colors.textSecondary,
                modifier = Modifier.padding(horizontal = 12.dp)
            )
        }
    }

    // The CFLIX family gets a clickable hero image with the title and metadata over it, and a grid
    // that receives a top padding.
    if (AppTheme.style.family == AppStyle.CFLIX) {
        // The hero's click is disabled when there is no featured movie; otherwise it opens the
        // featured movie's id.
        val hero: @Composable () -> Unit = {
            Box(
                Modifier
                    .fillMaxWidth()
                    .clickable(enabled = featured != null) { featured?.let { onMovieClick(it.id) } }
            ) {
                RemoteImage(
                    model = imageUrl(viewModel.imageSettings, featured?.backdropPath),
                    contentDescription = featured?.title,
                    modifier = Modifier.fillMaxWidth().height(220.dp),
                    contentScale = ContentScale.Crop
                )
                Column(Modifier.align(Alignment.BottomStart).padding(16.dp)) {
                    Text(
                        featured?.title.orEmpty(),
                        color = AppTheme.colors.textPrimary,
                        style = MaterialTheme.typography.headlineMedium
                    )
                    Text(metadata, color = AppTheme.colors.textSecondary)
                }
            }
        }
        val sectionGap: @Composable () -> Unit = {
            Spacer(Modifier.height(8.dp))
        }
        // Until the first page arrives (loading with no movies) the loader replaces the grid;
        // after that isLoadingMore only adds the footer spinner inside the grid.
        val grid: @Composable (Dp) -> Unit = { topPadding ->
            Box(Modifier.padding(top = topPadding)) {
                if (isLoading && movies.isEmpty()) {
                    LoadingIndicator()
                } else {
                    // This grid receives gridState, so the near-end effect above observes it. No
                    // progress or favorite ids are passed.
                    MovieRow(
                        items = movies,
                        loading = isLoadingMore,
                        gridState = gridState,
                        watchProgress = emptyMap(),
                        favoriteIds = emptySet(),
                        onItemClick = { movie -> onMovieClick(movie.id) },
                        onItemFocused = { movie -> hoveredMovie.value = movie },
                        onToggleFavorite = { },
                        title = "movies",
                        onLoadMore = { viewModel.loadNextPage() },
                        isArctic = false
                    )
                }
            }
        }
        // A layout config with an enabled "movies" layout lets CustomScreenLayout place the
        // sections; a null config or a disabled layout falls back to the fixed column.
        val screenLayout = AppTheme.layoutConfig?.let { screenLayoutFor(it, "movies") }
        if (screenLayout != null && screenLayout.isEnabled) {
            // The insets keep the sections clear of the navigation rail and of the top bar plus
            // 44dp, and focusFirst is set to true.
            CustomScreenLayout(
                layout = screenLayout,
                startInset = AppTheme.dimens.navRailWidth,
                topInset = AppTheme.dimens.topBarHeight + 44.dp,
                focusFirst = true,
                hero = hero,
                divider = sectionGap,
                filters = filterBar,
                grid = grid
            )
        } else {
            // The default order is hero, filters, an 8dp gap, then the grid padded by the top bar
            // height.
            Column(Modifier.fillMaxSize()) {
                hero()
                filterBar()
                sectionGap()
                grid(AppTheme.dimens.topBarHeight)
            }
        }
        // Returning here keeps the CFLIX screen from also composing the other layout below.
        return
    }

    // In the other styles the hero is text only: the featured title and its metadata, with no
    // image.
    val hero: @Composable () -> Unit = {
        Column {
            Text(
                featured?.title.orEmpty(),
                color = AppTheme.colors.textPrimary,
                style = MaterialTheme.typography.headlineMedium
            )
            Text(metadata, color = AppTheme.colors.textSecondary)
        }
    }
    val topBar: @Composable () -> Unit = {
        Spacer(Modifier.height(if (isArctic) 24.dp else 16.dp))
    }
    // This grid passes watch progress, favourites and favourite toggling. Its onLoadMore only asks
    // for a page while hasMore is true, and only the Arctic carousel calls it.
    val grid: @Composable () -> Unit = {
        if (isLoading && movies.isEmpty()) {
            LoadingIndicator()
        } else {
            MovieRow(
                items = movies,
                loading = isLoadingMore,
                gridState = gridState,
                watchProgress = watchProgress,
                favoriteIds = favoriteIds,
                onItemClick = { movie -> onMovieClick(movie.id) },
                onItemFocused = { movie -> hoveredMovie.value = movie },
                onToggleFavorite = { movie -> viewModel.toggleFavorite(movie.id) },
                title = "movies",
                onLoadMore = { if (hasMore) viewModel.loadNextPage() },
                isArctic = isArctic
            )
        }
    }

    Box(Modifier.fillMaxSize()) {
        if (isArctic) {
            // Only the Arctic style passes the featured movie's backdrop URL to b_2.a.
            b_2.a(imageUrl(viewModel.imageSettings, featured?.backdropPath), null)
        }
        val screenLayout = AppTheme.layoutConfig?.let { screenLayoutFor(it, "movies") }
        if (screenLayout != null && screenLayout.isEnabled) {
            // The defaults come from the style, 176dp, a width of contentWidth for Arctic or 450dp
            // otherwise, and false. Each slot uses the layout's own placement when it has one and
            // the default otherwise.
            val defaults = defaultSlotPlacements(
                isArctic,
                176.dp,
                if (isArctic) AppTheme.dimens.contentWidth else 450.dp,
                false
            )
            // The hero gets a slot only in the Arctic style, so other styles using a custom layout
            // show no hero.
            if (isArctic) {
                LayoutSlot(screenLayout.hero ?: defaults.hero) { hero() }
            }
            LayoutSlot(screenLayout.topBar ?: defaults.topBar) { topBar() }
            LayoutSlot(screenLayout.filters ?: defaults.filters) { filterBar() }
            LayoutSlot(screenLayout.grid ?: defaults.grid) { grid() }
        } else {
            // Arctic puts the hero on top and a weighted spacer then pushes the top bar, filters
            // and carousel to the bottom of the screen. Other styles show no hero here at all.
            Column(Modifier.fillMaxSize()) {
                if (isArctic) {
                    hero()
                    Spacer(Modifier.weight(1f))
                    topBar()
                } else {
                    topBar()
                }
                filterBar()
                grid()
            }
        }
    }
}

/**
 * The Java form of [MovieRow] (games' SearchResultsContent id 1 calls it with the grid state under
 * its obfuscated name, which is the LazyGridState the grid was given): the composer is the caller's.
 */
fun MovieRow(
    items: List<TmdbMovie>, loading: Boolean, gridState: d0.y_2, watchProgress: Map<Int, Float>, favoriteIds: Set<Int>,
    onItemClick: (TmdbMovie) -> Unit, onItemFocused: (TmdbMovie) -> Unit, onToggleFavorite: (TmdbMovie) -> Unit, title: String,
    onLoadMore: () -> Unit, isArctic: Boolean, composer: androidx.compose.runtime.Composer, changed: Int
) = composer.compose {
    // The cast throws ClassCastException if the object passed as gridState is not a LazyGridState;
    // all other arguments go to MovieRow unchanged.
    MovieRow(items, loading, gridState as LazyGridState, watchProgress, favoriteIds, onItemClick, onItemFocused, onToggleFavorite, title, onLoadMore, isArctic)
}
