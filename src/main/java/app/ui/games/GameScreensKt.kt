/*
 * Compose screens for browsing games and opening one game. GamesScreen shows a paged grid of games
 * for the selected platform, along with filters and a hero header. GameDetailScreen shows one
 * game's artwork, info rows and play, download and favourite actions. Both screens read every
 * value as state flows from a RomResolver view model, which comes from Hilt by default, and they
 * send clicks and scroll-driven paging back to it. Each screen builds its parts as composable
 * slots and hands them to a themed layout; it composes its own default column only when that
 * layout does not draw the page. The overloads that take a Composer and an int run the composable
 * forms through compose.
 */
@file:JvmName("GameScreensKt")

package app.ui.games

import android.support.v4.media.session.b_2
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cflix.CflixBrowseScreen
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.Game
import com.app.mlounge.data.remote.model.GamePlatform
import components.LoadingIndicator
import components.ThemedBrowseLayout
import components.ThemedDetailLayout
import image.RemoteImage
import theme.AppTheme
import theme.ThemeStyle
import app.state.RomResolver
import java.util.Locale
import runtime.compose

/**
 * The Java form of [GameDetailScreen] (app/playback2/ContentBuilder's game detail): it takes the
 * composer as its caller passes it; a null view model is the screen's own.
 */
fun GameDetailScreen(gameId: String, platform: String, onBack: () -> Unit, viewModel: RomResolver?, composer: Composer, changed: Int) =
    composer.compose {
        // Branching on null lets a missing view model fall back to the composable's default
        // argument, hiltViewModel(), instead of passing null into a non-null parameter.
        if (viewModel == null) GameDetailScreen(gameId, platform, onBack) else GameDetailScreen(gameId, platform, onBack, viewModel)
    }

/**
 * Loads one game by id and platform and renders its detail. The view model owns all loading,
 * download and favourite state; this function only collects those flows and turns clicks into
 * calls on the view model.
 */
@Composable
fun GameDetailScreen(
    gameId: String,
    platform: String,
    onBack: () -> Unit,
    viewModel: RomResolver = hiltViewModel()
) {
    // Detail and its loading flag together decide between the content and a spinner.
    // collectAsState keeps following the flows even while the screen is in the background, unlike
    // the lifecycle-aware collection in GamesScreen.
    val detail by viewModel.detail.collectAsState()
    val isDetailLoading by viewModel.isDetailLoading.collectAsState()
    // These four are kept as State objects rather than delegated values, because they are handed
    // whole to GameDetailContent2 inside the actions slot.
    val downloadProgress = viewModel.downloadProgress.collectAsState()
    val isDownloading = viewModel.isDownloading.collectAsState()
    val favourites = viewModel.favourites.collectAsState()
    val selectedPlatform by viewModel.selectedPlatform.collectAsState()
    val downloadMessage by viewModel.downloadMessage.collectAsState()
    val context = LocalContext.current

    // Keyed on both id and platform, so opening another game or platform cancels the running load
    // and starts a new one, while recompositions with the same keys do not reload. The call takes
    // platform first and id second.
    LaunchedEffect(gameId, platform) {
        viewModel.loadGameDetail(platform, gameId)
    }
    // Keyed on Unit, so it is set up once each time the screen enters composition, and the result
    // it returns is disposed when the screen leaves.
    DisposableEffect(Unit) {
        DetailCallback(viewModel, 0).invoke(b1.l0_2) as DisposableEffectResult
    }

    // Copied into a local val so the smart cast to non-null holds for the rest of the function; a
    // delegated property cannot be smart-cast.
    val response = detail
    // Returns early while loading or before the first detail arrives, so everything below may rely
    // on a non-null response.
    if (isDetailLoading || response == null) {
        LoadingIndicator(null)
        return
    }

    // Keyed on romId, so a new game re-checks whether its ROM is stored locally. The check falls
    // back to gameId when the response has no romId, matching the id passed to the actions. Only a
    // change of romId re-runs the check; any other update has to go through this mutable state.
    val isRomDownloaded = remember(response.romId) {
        mutableStateOf(viewModel.isRomDownloaded(response.romId ?: gameId))
    }
    // The strings are resolved here, during composition, because stringResource is composable and
    // cannot be called from the click handlers that show these messages. The downloaded message
    // embeds the game's name, or the fallback title when the name is null.
    val gameName = response.name ?: stringResource(R.string.detail_game_fallback)
    val downloadFirstMessage = stringResource(R.string.detail_game_download_first)
    val downloadedMessage = stringResource(R.string.detail_game_downloaded_named, gameName)
    val downloadFailedMessage = stringResource(R.string.detail_game_download_failed)

    Box(Modifier.fillMaxSize()) {
        // The backdrop spans the top 300 dp, cropped to fill, and the gradient box after it covers
        // the same height.
        RemoteImage(
            response.backgroundUrl,
            null,
            Modifier.fillMaxWidth().height(300.dp),
            null,
            ContentScale.Crop
        )
        // Fades the backdrop into the screen background
        Box(
            Modifier
                .fillMaxWidth()
                .height(300.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.background.copy(alpha = 0.3f),
                            AppTheme.colors.background.copy(alpha = 0.5f),
                            AppTheme.colors.background.copy(alpha = 0.8f),
                            AppTheme.colors.background
                        )
                    )
                )
        )

        // Each part of the page is a composable lambda, so the same pieces can go either to the
        // themed layout or into the default column below.
        val backButton = @Composable {
            IconButton(onClick = onBack) {
                Icon(
                    Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null,
                    tint = AppTheme.colors.textPrimary
                )
            }
        }
        // The cover is fixed at 160 by 220 dp with 8 dp rounded corners.
        val posterSlot = @Composable {
            RemoteImage(
                response.coverUrl,
                null,
                Modifier.width(160.dp).height(220.dp).clip(RoundedCornerShape(8.dp)),
                null,
                ContentScale.Crop
            )
        }
        // An absent name shows as empty text here, while gameName above uses the fallback string
        // for the messages.
        val titleSlot = @Composable {
            Text(
                text = response.name.orEmpty(),
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium
            )
        }
        // Shows the view model's currently selected platform, not the platform argument this
        // screen was opened with.
        val metaSlot = @Composable {
            Text(
                text = selectedPlatform.name,
                color = AppTheme.colors.textSecondary,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // Whether the open game is among the profile's favourites (the Favourite card's label).
        val isFavourite = remember { mutableStateOf(false) }
        // Recomputed on every recomposition from the current favourites list, so a change to
        // favourites updates this flag; remember only keeps the same State object across
        // recompositions.
        isFavourite.value = viewModel.isFavourite(response, favourites.value)
        val actionsSlot = @Composable {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Play (when the ROM is here), Download (with its progress) and Favourite: GameDetailContent2.
                GameDetailContent2(
                    downloadProgress as b1.f1_2<*>, response, response.romId ?: gameId, viewModel, context, gameName,
                    downloadFirstMessage, isRomDownloaded as b1.f1_2<*>, isDownloading as b1.f1_2<*>, downloadedMessage,
                    downloadFailedMessage, favourites as b1.f1_2<*>, isFavourite as b1.f1_2<*>
                ).invoke(currentComposer, 1)
                // The view model's latest download message, if there is one, sits under the action
                // buttons.
                downloadMessage?.let {
                    Text(it, color = AppTheme.colors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        // Null when the game has no description, which lets both layouts drop the slot and its
        // spacing.
        val descriptionSlot: (@Composable () -> Unit)? = response.description?.let { description ->
            @Composable {
                Text(
                    text = description,
                    color = AppTheme.colors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // Only fields the response actually has become rows, and listOfNotNull keeps them in this
        // fixed order. For example, a game with only a developer and a year gives two rows:
        // developer, then year.
        val infoPairs = listOfNotNull(
            response.developer?.let { stringResource(R.string.label_developer) to it },
            response.publisher?.let { stringResource(R.string.label_publisher) to it },
            response.genre?.let { stringResource(R.string.label_genre) to it },
            response.year?.let { stringResource(R.string.label_year) to it },
            response.players?.let { stringResource(R.string.label_players) to it },
            response.region?.let { stringResource(R.string.label_region) to it }
        )
        // An empty infoPairs list yields an empty column rather than an error.
        val infoSlot = @Composable {
            Column {
                infoPairs.forEach { (label, value) ->
                    InfoRow(label, value)
                }
            }
        }

        // The active theme may provide its own detail layout; otherwise the default column is used
        if (ThemedDetailLayout(
                "game_detail",
                posterSlot,
                titleSlot,
                metaSlot,
                descriptionSlot,
                actionsSlot,
                infoSlot,
                null,
                null
            )
        ) {
            // A true result means the theme laid out the page itself, so only the back button is
            // added, pinned to the top-left corner over it.
            Box(Modifier.align(Alignment.TopStart)) {
                backButton()
            }
        } else {
            // In the default layout, one vertically scrolling column holds every slot in order,
            // with side padding taken from the theme's dimensions.
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                backButton()
                Spacer(Modifier.height(8.dp))
                // The CFLIX base style shows the poster alone, so this column shows no title or
                // platform for it; the other styles place title and platform to the right of the
                // poster.
                if (AppTheme.style.baseStyle == ThemeStyle.CFLIX) {
                    posterSlot()
                } else {
                    Row(
                        Modifier.padding(
                            start = AppTheme.dimens.contentStartPadding,
                            end = AppTheme.dimens.contentEndPadding
                        )
                    ) {
                        posterSlot()
                        Spacer(Modifier.width(16.dp))
                        // weight(1f) gives the title column the width left after the poster and
                        // spacer, so long names wrap instead of pushing past the edge.
                        Column(Modifier.weight(1f)) {
                            titleSlot()
                            metaSlot()
                        }
                    }
                }
                Spacer(Modifier.height(24.dp))
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.contentStartPadding,
                            end = AppTheme.dimens.contentEndPadding
                        )
                ) {
                    actionsSlot()
                }
                Spacer(Modifier.height(16.dp))
                // The description and its spacer are both skipped when there is no description.
                if (descriptionSlot != null) {
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = AppTheme.dimens.contentStartPadding,
                                end = AppTheme.dimens.contentEndPadding
                            )
                    ) {
                        descriptionSlot()
                    }
                    Spacer(Modifier.height(16.dp))
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = AppTheme.dimens.contentStartPadding,
                            end = AppTheme.dimens.contentEndPadding
                        )
                ) {
                    infoSlot()
                }
                Spacer(Modifier.height(32.dp))
            }
        }
    }
}

/**
 * A chip that opens a menu of value and label pairs, where a null value stands for no filter. The
 * chip takes the accent tint whenever selected is non-null. Choosing an item reports its value to
 * onSelect and closes the menu.
 */
@Composable
fun FilterDropdown(
    label: String,
    options: List<Pair<String?, String>>,
    selected: String?,
    onSelect: (String?) -> Unit
) {
    // Only the open/closed flag is local; the selection itself lives with the caller, so the chip
    // just reflects selected.
    var expanded by remember { mutableStateOf(false) }
    // One interaction source feeds both clickable and focusable, so the focus border follows focus
    // on the same element that receives the click.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    Box {
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(
                    2.dp,
                    if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                    RoundedCornerShape(8.dp)
                )
                .clickable(interactionSource = interactionSource, indication = null) { expanded = true }
                .focusable(interactionSource = interactionSource),
            shape = RoundedCornerShape(8.dp),
            color = if (selected != null) AppTheme.colors.accent.copy(alpha = 0.2f) else AppTheme.colors.surface
        ) {
            Row(
                Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = label,
                    color = if (selected != null) AppTheme.colors.accent else AppTheme.colors.textPrimary,
                    style = MaterialTheme.typography.labelLarge
                )
                Icon(Icons.Filled.ArrowDropDown, contentDescription = null, tint = AppTheme.colors.textSecondary)
            }
        }
        // The menu is capped at 300 dp tall, so long option lists scroll inside it.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .background(AppTheme.colors.menuBackground, RectangleShape)
                .heightIn(max = 300.dp)
        ) {
            // An item is highlighted when its value equals selected, so the leading null option is
            // highlighted when nothing is chosen.
            options.forEach { (value, text) ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = text,
                            color = if (value == selected) AppTheme.colors.accent else AppTheme.colors.textPrimary
                        )
                    },
                    onClick = {
                        onSelect(value)
                        expanded = false
                    }
                )
            }
        }
    }
}

/**
 * The Java form of [GameFilterBar] under the name its Java callers use (GameDetailScreen's filter
 * slot, SearchResultsContent's restart): the composer is the caller's; a null modifier is none.
 */
fun FilterPanel(
    platform: GamePlatform, genres: List<String>, decades: List<String>, selectedGenre: String?, selectedDecade: String?,
    favoritesOnly: Boolean, onPlatformSelected: (GamePlatform) -> Unit, onGenreSelected: (String?) -> Unit,
    onDecadeSelected: (String?) -> Unit, onToggleFavorites: () -> Unit, modifier: p1.r_2?, composer: Composer, changed: Int
) {
    val restart = composer as b1.u_2
    restart.b0(-1)
    composer.compose {
        GameFilterBar(
            platform, genres, decades, selectedGenre, selectedDecade, favoritesOnly, onPlatformSelected, onGenreSelected,
            onDecadeSelected, onToggleFavorites, (modifier as Modifier?) ?: Modifier
        )
    }
    // Its restart re-runs this call with the same arguments (games' SearchResultsContent id 0).
    restart.t()?.d = SearchResultsContent(
        platform, genres, decades, selectedGenre, selectedDecade, favoritesOnly, onPlatformSelected, onGenreSelected,
        onDecadeSelected, onToggleFavorites, modifier, changed
    )
}

/**
 * A horizontally scrolling row of filters: one chip per platform, a genre dropdown, a decade
 * dropdown and a favourites toggle. It holds no filter state of its own; each control shows the
 * values it is given and reports taps through the callbacks.
 */
@Composable
fun GameFilterBar(
    platform: GamePlatform,
    genres: List<String>,
    decades: List<String>,
    selectedGenre: String?,
    selectedDecade: String?,
    favoritesOnly: Boolean,
    onPlatformSelected: (GamePlatform) -> Unit,
    onGenreSelected: (String?) -> Unit,
    onDecadeSelected: (String?) -> Unit,
    onToggleFavorites: () -> Unit,
    modifier: Modifier = Modifier
) {
    // ARCTIC_ZEPHYR gets wider side padding (72 dp start and 40 dp end, against 12 dp for other
    // styles). Because scrolling is applied before the padding, the padding scrolls along with the
    // chips.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(
                start = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 72.dp else 12.dp,
                top = 8.dp,
                end = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) 40.dp else 12.dp,
                bottom = 8.dp
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            Icons.Filled.FilterList,
            contentDescription = stringResource(R.string.action_filters),
            modifier = Modifier.size(20.dp),
            tint = AppTheme.colors.textSecondary
        )
        // One chip per GamePlatform entry, in declaration order, and the entry equal to platform
        // is highlighted.
        GamePlatform.entries.forEach { option ->
            val isSelected = platform == option
            // This remember sits inside the loop, so each iteration keeps its own interaction
            // source as long as the list of entries stays the same.
            val interactionSource = remember { MutableInteractionSource() }
            val isFocused by interactionSource.collectIsFocusedAsState()
            Surface(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .border(
                        2.dp,
                        if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable(interactionSource = interactionSource, indication = null) {
                        onPlatformSelected(option)
                    }
                    .focusable(interactionSource = interactionSource),
                shape = RoundedCornerShape(8.dp),
                color = if (isSelected) AppTheme.colors.accent.copy(alpha = 0.3f) else AppTheme.colors.surface
            ) {
                Text(
                    text = option.name,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
                    color = if (isSelected) AppTheme.colors.accent else AppTheme.colors.textPrimary,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        // Shows the chosen genre with its first letter uppercased, so "action" becomes "Action",
        // or the plain genre label when nothing is chosen. Locale.ROOT keeps the casing the same
        // whatever the device language.
        val genreLabel = selectedGenre?.replaceFirstChar { it.uppercase(Locale.ROOT) }
            ?: stringResource(R.string.label_genre)
        // The first option carries null for all genres. The others keep the raw genre as their
        // value and only capitalise the label, so onGenreSelected receives the string exactly as
        // it appears in genres.
        FilterDropdown(
            genreLabel,
            listOf(null to stringResource(R.string.filter_all_genres)) +
                genres.map { genre -> genre to genre.replaceFirstChar { it.uppercase(Locale.ROOT) } },
            selectedGenre,
            onGenreSelected
        )

        // Decades are shown exactly as given, with no recasing, and the chosen decade replaces the
        // label.
        val decadeLabel = selectedDecade ?: stringResource(R.string.games_decade)
        FilterDropdown(
            decadeLabel,
            listOf(null to stringResource(R.string.games_all_decades)) + decades.map { it to it },
            selectedDecade,
            onDecadeSelected
        )

        // This remember comes after the loop at a fixed position, so its interaction source is
        // separate from the per-platform ones.
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .border(
                    2.dp,
                    if (isFocused) AppTheme.colors.focusBorder else Color.Transparent,
                    RoundedCornerShape(8.dp)
                )
                .clickable(interactionSource = interactionSource, indication = null) { onToggleFavorites() }
                .focusable(interactionSource = interactionSource),
            shape = RoundedCornerShape(8.dp),
            color = if (favoritesOnly) Color(0xFFE91E63).copy(alpha = 0.3f) else AppTheme.colors.surface
        ) {
            // A filled heart when favoritesOnly is on and an outline otherwise; flipping the flag
            // is left to onToggleFavorites.
            Icon(
                if (favoritesOnly) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                contentDescription = null,
                modifier = Modifier.padding(8.dp),
                tint = if (favoritesOnly) Color(0xFFE91E63) else AppTheme.colors.textSecondary
            )
        }
    }
}

/**
 * A header showing the cover, title, description and subtitle of a game. It takes 60% of the width
 * with a fixed 72 dp start inset. A null game shows only fallbackTitle.
 */
@Composable
fun GameHeroInfo(game: Game?, fallbackTitle: String) {
    Row(
        Modifier
            .fillMaxWidth(0.6f)
            .padding(start = 72.dp, top = 32.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The cover and its spacer are both left out when there is no cover URL, so the text
        // starts right at the inset.
        if (game?.coverUrl != null) {
            RemoteImage(
                game.coverUrl,
                null,
                Modifier.width(96.dp).height(128.dp).clip(RoundedCornerShape(6.dp)),
                null,
                ContentScale.Crop
            )
            Spacer(Modifier.width(20.dp))
        }
        Column {
            Text(
                text = game?.name ?: fallbackTitle,
                color = AppTheme.colors.textPrimary,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.headlineLarge
            )
            // A blank description is treated like a missing one, so no empty text or spacer is
            // added; shown text is cut to three lines.
            val description = game?.description?.takeIf { it.isNotBlank() }
            if (description != null) {
                Spacer(Modifier.height(10.dp))
                Text(
                    text = description,
                    color = AppTheme.colors.textPrimary.copy(alpha = 0.82f),
                    lineHeight = 22.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // Same handling for the subtitle, which is limited to a single line.
            val subtitle = game?.subtitle?.takeIf { it.isNotBlank() }
            if (subtitle != null) {
                Spacer(Modifier.height(10.dp))
                Text(
                    text = subtitle,
                    color = AppTheme.colors.textSecondary,
                    maxLines = 1,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

/** The Java form of [GamesScreen] (ContentLambda's restart); a null view model is the screen's own. */
fun GamesScreen(onGameClick: (String, String) -> Unit, viewModel: RomResolver?, composer: Composer, changed: Int) =
    composer.compose {
        // Same null routing as the detail entry point: a null view model uses the composable's
        // default, hiltViewModel().
        if (viewModel == null) GamesScreen(onGameClick) else GamesScreen(onGameClick, viewModel)
    }

/**
 * A paged game grid for the view model's selected platform and filters. Clicking a game reports
 * its id together with the selected platform's id. With the CFLIX base style the screen hands
 * everything to CflixBrowseScreen and returns; otherwise it builds slots for a themed browse
 * layout or a default column.
 */
@Composable
fun GamesScreen(
    onGameClick: (String, String) -> Unit,
    viewModel: RomResolver = hiltViewModel()
) {
    // Collected with lifecycle awareness, so these values stop updating while the screen is below
    // the started state.
    val games by viewModel.games.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    val isLoadingMore by viewModel.isLoadingMore.collectAsStateWithLifecycle()
    val error by viewModel.error.collectAsStateWithLifecycle()
    // The filter states are kept as states too: the filter panel (GameDetailScreen) reads them itself.
    val selectedPlatformState = viewModel.selectedPlatform.collectAsStateWithLifecycle()
    val selectedPlatform by selectedPlatformState
    val genresState = viewModel.genres.collectAsStateWithLifecycle()
    val decadesState = viewModel.decades.collectAsStateWithLifecycle()
    val selectedGenreState = viewModel.selectedGenre.collectAsStateWithLifecycle()
    val selectedDecadeState = viewModel.selectedDecade.collectAsStateWithLifecycle()
    val favoritesOnlyState = viewModel.favoritesOnly.collectAsStateWithLifecycle()
    val favoritesOnly by favoritesOnlyState
    // The filter panel over those states (GameDetailScreen: kind 0 for the CFLIX screen, 1 otherwise).
    val filterPanel = { kind: Int ->
        GameDetailScreen(
            viewModel, selectedPlatformState as b1.f1_2<*>, genresState as b1.f1_2<*>, decadesState as b1.f1_2<*>,
            selectedGenreState as b1.f1_2<*>, selectedDecadeState as b1.f1_2<*>, favoritesOnlyState as b1.f1_2<*>, kind
        )
    }
    // endReached only hides the trailing spinner in the grid; the paging trigger below does not
    // read it.
    val endReached by viewModel.endReached.collectAsStateWithLifecycle()
    // Remembered once here, so the paging effect and the grid share the same scroll state.
    val gridState = rememberLazyGridState()

    // Requests the next page when the grid scrolls close to its end
    LaunchedEffect(gridState) {
        // snapshotFlow emits only when the last visible index changes. Inside collect,
        // favoritesOnly and games are read through their delegates, so each check sees current
        // values rather than those at launch. For example, with 40 games loaded, reaching index 34
        // (40 − 6) requests more. With no games the threshold is negative, so index 0 already
        // triggers a load. Paging is suppressed while only favourites are shown.
        snapshotFlow { gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 }
            .collect { lastVisible ->
                if (!favoritesOnly && lastVisible >= games.size - 6) {
                    viewModel.loadMore()
                }
            }
    }

    // The game that last took focus drives the hero header; until a card is focused this is null
    // and the first game is used.
    var focusedGame by remember { mutableStateOf<Game?>(null) }

    // This compares the style's base style, so it matches every style based on CFLIX, while the
    // checks further down compare the style itself.
    if (AppTheme.style.baseStyle == ThemeStyle.CFLIX) {
        // Read on each recomposition, so a focus change on a card re-renders the hero with that
        // game.
        val heroGame = focusedGame ?: games.firstOrNull()
        CflixBrowseScreen(
            @Composable {
                if (heroGame != null) {
                    // The hero is clickable and opens the same detail as its card would.
                    Box(Modifier.clickable { onGameClick(heroGame.id, selectedPlatform.id) }) {
                        GameHeroInfo(heroGame, heroGame.name.orEmpty())
                    }
                }
            },
            stringResource(R.string.nav_games),
            games,
            { game: Game -> game.id },
            viewModel::loadMore,
            @Composable {
                filterPanel(0).invoke(currentComposer, 1)
            },
            "games",
            @Composable { game: Game ->
                Surface(
                    onClick = { onGameClick(game.id, selectedPlatform.id) },
                    modifier = Modifier.onFocusChanged { if (it.isFocused) focusedGame = game },
                    shape = RoundedCornerShape(8.dp),
                    color = AppTheme.colors.surface
                ) {
                    // Cards here use a fixed 140 by 190 dp cover, with the game name as content
                    // description.
                    RemoteImage(
                        game.coverUrl,
                        game.name,
                        Modifier.width(140.dp).height(190.dp),
                        null,
                        ContentScale.Crop
                    )
                }
            }
        )
        // Returning here skips the default browse layout entirely.
        return
    }

    Box(Modifier.fillMaxSize()) {
        // Only for ARCTIC_ZEPHYR: the drawable passed is chosen by platform id, and any id other
        // than snes or sega-genesis gets the NES one.
        if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) {
            val platformId = selectedPlatform.id
            b_2.b(
                when (platformId) {
                    "snes" -> R.drawable.arctic_snes_backdrop
                    "sega-genesis" -> R.drawable.arctic_sega_backdrop
                    else -> R.drawable.arctic_nes_backdrop
                },
                null
            )
        }
        // The hero exists only for ARCTIC_ZEPHYR and the text header only for the other styles, so
        // exactly one of the two slots is non-null.
        val heroSlot: (@Composable () -> Unit)? = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) {
            @Composable {
                GameHeroInfo(focusedGame ?: games.firstOrNull(), stringResource(R.string.nav_games))
            }
        } else {
            null
        }
        val headerSlot: (@Composable () -> Unit)? = if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) {
            null
        } else {
            @Composable {
                Text(
                    text = stringResource(R.string.nav_games),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    color = AppTheme.colors.textPrimary,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
        }
        val filtersSlot: @Composable () -> Unit = {
            filterPanel(1).invoke(currentComposer, 1)
        }
        // The spinner shows only while nothing is loaded yet. An error replaces the grid only when
        // there are no games, so a failed later page leaves the loaded games visible.
        val gridSlot = @Composable {
            if (isLoading && games.isEmpty()) {
                LoadingIndicator(null)
            } else if (error != null && games.isEmpty()) {
                Text(
                    text = error.orEmpty(),
                    modifier = Modifier.padding(16.dp),
                    color = AppTheme.colors.textSecondary
                )
            } else {
                // Adaptive columns: as many columns of at least 140 dp as the width allows, with
                // the spare width shared among them.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(140.dp),
                    modifier = Modifier.fillMaxSize(),
                    state = gridState,
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items are keyed by game id, so they keep their state and focus when pages
                    // are appended; ids must be unique within the list, because the lazy grid
                    // rejects duplicate keys.
                    items(games, key = { it.id }) { game ->
                        Surface(
                            onClick = { onGameClick(game.id, selectedPlatform.id) },
                            modifier = Modifier.onFocusChanged { if (it.isFocused) focusedGame = game },
                            shape = RoundedCornerShape(8.dp),
                            color = AppTheme.colors.surface
                        ) {
                            RemoteImage(
                                game.coverUrl,
                                game.name,
                                Modifier.fillMaxWidth().height(190.dp),
                                null,
                                ContentScale.Crop
                            )
                        }
                    }
                    // A trailing spinner cell appears while a further page loads, and is hidden
                    // once the end is reached.
                    if (isLoadingMore && !endReached) {
                        item {
                            LoadingIndicator(null)
                        }
                    }
                }
            }
        }

        val isArctic = AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR
        // The active theme may provide its own browse layout; otherwise the default column is used
        if (!ThemedBrowseLayout(
                "games",
                isArctic,
                if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) AppTheme.dimens.heroHeight else 450.dp,
                heroSlot,
                headerSlot,
                filtersSlot,
                gridSlot
            )
        ) {
            // This default column is used only when the theme supplies no browse layout. For
            // ARCTIC_ZEPHYR it composes the hero directly, followed by a weighted spacer; other
            // styles show the header text instead. The filters and grid follow in both cases.
            Column(Modifier.fillMaxSize()) {
                if (AppTheme.style == ThemeStyle.ARCTIC_ZEPHYR) {
                    GameHeroInfo(focusedGame ?: games.firstOrNull(), stringResource(R.string.nav_games))
                    Spacer(Modifier.weight(1f))
                } else {
                    headerSlot?.invoke()
                }
                filtersSlot()
                gridSlot()
            }
        }
    }
}

/**
 * Shows a label and its value on one line, 4 dp apart, with the label in the muted colour.
 */
@Composable
fun InfoRow(label: String, value: String) {
    Row(
        Modifier.padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = label,
            color = AppTheme.colors.textMuted,
            style = MaterialTheme.typography.bodySmall
        )
        Text(
            text = value,
            color = AppTheme.colors.textPrimary,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/** The back arrow of the game screens' bordered icon button, for the Java pools (app.services.SettingsComposableLambda 25). */
@JvmField
val buttonContent = j1.p_2(false, 1069412217, app.services.SettingsComposableLambda(25))
