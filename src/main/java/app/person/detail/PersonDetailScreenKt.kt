/*
 * Shows a person's detail page with their filmography, driven by four streams on a
 * PlaybackViewModel (person, combined credits, loading flag, error). A load is started for
 * personId, and the screen shows a loading view, an error view with retry, or the content. Credits
 * are split by mediaType into a movie list and a TV list. These are drawn in one of three layouts:
 * the skin's own detail layout when SkinDetailLayout reports it handled the page, a lazy poster
 * grid for skins other than ARCTIC_ZEPHYR and CFLIX, or a scrolling column with a header,
 * biography and horizontal rows. A non-composable overload that takes an explicit composer
 * forwards to the composable one and registers a restart that repeats the call.
 */
@file:JvmName("PersonDetailScreenKt")

package app.person.detail

import android.support.v4.media.session.b_2
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.Tv
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.state.PlaybackViewModel
import cflix.CflixSectionHeader
import app.painter.AsyncImage
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.TmdbMultiResult
import common.ErrorView
import common.LoadingView
import common.SkinDetailLayout
import media.MediaRow
import media.PosterCard
import org.koin.androidx.compose.koinViewModel
import runtime.compose
import skin.LocalSkinConfig
import skin.SkinInfo
import skin.SkinOption

/**
 * The Java form of [PersonDetailScreen] (app/playback2/ContentBuilder kind 1): it takes the
 * composer as its caller passes it; a null view model is the screen's own.
 */
fun PersonDetailScreen(
    personId: Int, onBack: () -> Unit, onMovieClick: (TmdbMultiResult) -> Unit, onTvClick: (TmdbMultiResult) -> Unit,
    viewModel: PlaybackViewModel?, composer: Composer, changed: Int,
) {
    // The cast throws ClassCastException if the composer passed in is not a b1.u_2, so this entry
    // point works only with that composer type.
    val restart = composer as b1.u_2
    restart.b0(-1)
    // A null viewModel goes to the overload without that argument, whose default obtains one
    // through koinViewModel(); a non-null one is passed through unchanged.
    composer.compose {
        if (viewModel == null) PersonDetailScreen(personId, onBack, onMovieClick, onTvClick)
        else PersonDetailScreen(personId, onBack, onMovieClick, onTvClick, viewModel)
    }
    // Its restart re-runs this call with the same arguments (app.detail.ComposeDispatchLambda kind 9).
    restart.t()?.d = app.detail.ComposeDispatchLambda(personId, onBack, onMovieClick, onTvClick, viewModel, changed)
}

/**
 * Person detail showing filmography.
 */
@Composable
fun PersonDetailScreen(
    personId: Int,
    onBack: () -> Unit,
    onMovieClick: (TmdbMultiResult) -> Unit,
    onTvClick: (TmdbMultiResult) -> Unit,
    viewModel: PlaybackViewModel = koinViewModel(),
) {
    // Reading these four states through collectAsState subscribes the composition to them, so any
    // new value from the view model recomposes the screen and re-runs the branch choice below.
    val person by viewModel.personCredits.collectAsState()
    val combinedCredits by viewModel.combinedCredits.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val error by viewModel.error.collectAsState()
    // Keyed on personId, the effect calls loadPerson once on first composition and again only when
    // personId changes; recompositions with the same id do not reload.
    LaunchedEffect(personId) { viewModel.loadPerson(personId) }

    // The order of checks decides what shows: loading beats error, and error beats a missing
    // person. For example, while a retry is in flight with isLoading true and the old error still
    // set, the loading view is shown.
    if (isLoading) {
        LoadingView()
    } else if (error != null) {
        // Delegated state properties cannot be smart-cast, so the null check above is restated
        // with !!. Retry calls loadPerson directly with the same id, outside the LaunchedEffect.
        ErrorView(msg = error!!, onRetry = { viewModel.loadPerson(personId) })
    } else if (person == null) {
        // Reached when nothing is loading, there is no error and no person yet, for example before
        // the first load has set any state, so a loading view is shown instead of an empty page.
        LoadingView()
    } else {
        val p = person!!
        // Each filter keeps the credits' order. Credits whose mediaType is neither "movie" nor
        // "tv", including null, fall into neither list and are not shown anywhere on the page.
        val movies = combinedCredits.filter { it.mediaType == "movie" }
        val tvShows = combinedCredits.filter { it.mediaType == "tv" }

        Box(modifier = Modifier.fillMaxSize()) {
            // The skin style is read once here and drives widths, paddings, headers and the layout
            // choice in every branch below.
            val isCflix = SkinInfo.style == SkinOption.CFLIX
            // This shared back button is used only when the skin layout handles the page; the grid
            // and column layouts build their own back buttons.
            val backButton: @Composable () -> Unit = {
                IconButton(onClick = onBack) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
            // A blank biography is treated like a missing one: "  " gives null, so the skin layout
            // gets a null overview slot instead of an empty text.
            val biography = p.biography?.takeIf { it.isNotBlank() }
            val overview: (@Composable () -> Unit)? = if (biography == null) null else {
                { Text(text = biography) }
            }
            // The sections slot is null only when both lists are empty. Otherwise it holds a
            // header and row for each non-empty list, with movies first.
            val sections: (@Composable () -> Unit)? = if (movies.isEmpty() && tvShows.isEmpty()) null else {
                {
                    if (movies.isNotEmpty()) {
                        if (isCflix) {
                            CflixSectionHeader(title = stringResource(R.string.nav_movies))
                        } else {
                            b_2.f(stringResource(R.string.nav_movies), Icons.Filled.Movie, null)
                        }
                        // A CFLIX skin takes its card width, spacing and side padding from
                        // SkinInfo.dimens. Other skins use the general card dimensions with a
                        // fixed 72dp start and 40dp end padding. Rows are keyed by item id.
                        MediaRow(
                            items = movies,
                            key = { it.id },
                            itemWidth = if (isCflix) SkinInfo.dimens.cflixCardWidth else SkinInfo.dimens.cardWidth,
                            itemSpacing = if (isCflix) SkinInfo.dimens.cflixCardSpacing else SkinInfo.dimens.cardSpacing,
                            contentPadding = if (isCflix) {
                                PaddingValues(start = SkinInfo.dimens.startPadding, end = SkinInfo.dimens.endPadding)
                            } else {
                                PaddingValues(start = 72.dp, end = 40.dp)
                            },
                        ) { item -> PosterCard(item = item, onClick = { onMovieClick(item) }) }
                    }
                    // The TV block mirrors the movie block, with the TV title and icon and clicks
                    // routed to onTvClick.
                    if (tvShows.isNotEmpty()) {
                        if (isCflix) {
                            CflixSectionHeader(title = stringResource(R.string.nav_tv_shows))
                        } else {
                            b_2.f(stringResource(R.string.nav_tv_shows), Icons.Filled.Tv, null)
                        }
                        MediaRow(
                            items = tvShows,
                            key = { it.id },
                            itemWidth = if (isCflix) SkinInfo.dimens.cflixCardWidth else SkinInfo.dimens.cardWidth,
                            itemSpacing = if (isCflix) SkinInfo.dimens.cflixCardSpacing else SkinInfo.dimens.cardSpacing,
                            contentPadding = if (isCflix) {
                                PaddingValues(start = SkinInfo.dimens.startPadding, end = SkinInfo.dimens.endPadding)
                            } else {
                                PaddingValues(start = 72.dp, end = 40.dp)
                            },
                        ) { item -> PosterCard(item = item, onClick = { onTvClick(item) }) }
                    }
                }
            }

            // Skins with their own detail layout render the whole page; only the back button is added on top.
            val handledBySkin = SkinDetailLayout(
                type = "person",
                header = {
                    AsyncImage(
                        model = p.profilePath?.let { "https://image.tmdb.org/t/p/w500" + it },
                        contentDescription = p.name,
                        contentScale = ContentScale.Crop,
                    )
                },
                title = { Text(text = p.name ?: "") },
                info = {
                    p.knownForDepartment?.let { Text(text = it) }
                    p.birthday?.let { Text(text = stringResource(R.string.detail_born, it)) }
                },
                overview = overview,
                sections = sections,
            )

            // Box stacks its children, so when the skin has drawn the whole page the back button
            // is overlaid at the top-start corner of it.
            if (handledBySkin) {
                Box(modifier = Modifier.align(Alignment.TopStart)) { backButton() }
            } else if (SkinInfo.style != SkinOption.ARCTIC_ZEPHYR && !isCflix) {
                // The column count comes from LocalSkinConfig, so the same list wraps differently
                // per skin. For example, with 4 columns, 6 movies fill one row and half of the
                // next.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(LocalSkinConfig.current.gridColumns),
                    contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Spanning maxLineSpan makes the back button and name take a whole grid row,
                    // whatever the column count.
                    item(span = { GridItemSpan(maxLineSpan) }) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                            Text(text = p.name ?: "", style = MaterialTheme.typography.headlineSmall)
                        }
                    }
                    // Movies and TV shows flow through one grid with no section headers, so the
                    // first TV poster sits right after the last movie, possibly in the same row.
                    // Unlike MediaRow, these grid items are given no key.
                    items(movies) { item -> PosterCard(item = item, onClick = { onMovieClick(item) }) }
                    items(tvShows) { item -> PosterCard(item = item, onClick = { onTvClick(item) }) }
                }
            } else {
                // The whole column scrolls vertically, while each MediaRow inside scrolls its own
                // items horizontally.
                Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = if (isCflix) SkinInfo.dimens.startPadding else 16.dp,
                                top = 12.dp,
                                end = if (isCflix) SkinInfo.dimens.endPadding else 16.dp,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Remembering the interaction source keeps it across recompositions.
                        // Because the IconButton reports its focus to this source, isFocused
                        // follows the button's focus.
                        val interactionSource = remember { MutableInteractionSource() }
                        val isFocused by interactionSource.collectIsFocusedAsState()
                        // The 2dp circular border is always drawn and is transparent unless the
                        // button has focus, so focusing changes only its color, not the button's
                        // size.
                        IconButton(
                            onClick = onBack,
                            modifier = Modifier
                                .clip(CircleShape)
                                .border(
                                    2.dp,
                                    if (isFocused) SkinInfo.colors.focusBorder else Color.Transparent,
                                    CircleShape,
                                ),
                            interactionSource = interactionSource,
                        ) {
                            Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                        Spacer(modifier = Modifier.width(16.dp))
                        // The model is null when profilePath is null; otherwise the path is
                        // appended to a fixed w500 image base. The image is clipped to an 80dp
                        // circle.
                        AsyncImage(
                            model = p.profilePath?.let { "https://image.tmdb.org/t/p/w500" + it },
                            contentDescription = p.name,
                            modifier = Modifier.size(80.dp).clip(CircleShape),
                            contentScale = ContentScale.Crop,
                        )
                        Spacer(modifier = Modifier.width(16.dp))
                        // weight(1f) gives the name, department and birthday column whatever width
                        // is left after the button, the two 16dp spacers and the 80dp image.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = p.name ?: "",
                                color = SkinInfo.colors.textPrimary,
                                style = MaterialTheme.typography.headlineSmall,
                            )
                            p.knownForDepartment?.let {
                                Text(
                                    text = it,
                                    color = SkinInfo.colors.textSecondary,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            p.birthday?.let {
                                Text(
                                    text = stringResource(R.string.detail_born, it),
                                    color = SkinInfo.colors.textTertiary,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                    // Here a blank biography is skipped as in the skin overview, but the text is
                    // cut to three lines with an ellipsis and padded 72dp on each side, or by the
                    // skin's paddings under CFLIX.
                    p.biography?.takeIf { it.isNotBlank() }?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(
                                start = if (isCflix) SkinInfo.dimens.startPadding else 72.dp,
                                top = 8.dp,
                                end = if (isCflix) SkinInfo.dimens.endPadding else 72.dp,
                                bottom = 8.dp,
                            ),
                            color = SkinInfo.colors.textSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    // These movie and TV rows are built the same way as in the sections lambda
                    // above but separately, so a change to one must be made in both to keep the
                    // layouts alike.
                    if (movies.isNotEmpty()) {
                        if (isCflix) {
                            CflixSectionHeader(title = stringResource(R.string.nav_movies))
                        } else {
                            b_2.f(stringResource(R.string.nav_movies), Icons.Filled.Movie, null)
                        }
                        MediaRow(
                            items = movies,
                            key = { it.id },
                            itemWidth = if (isCflix) SkinInfo.dimens.cflixCardWidth else SkinInfo.dimens.cardWidth,
                            itemSpacing = if (isCflix) SkinInfo.dimens.cflixCardSpacing else SkinInfo.dimens.cardSpacing,
                            contentPadding = if (isCflix) {
                                PaddingValues(start = SkinInfo.dimens.startPadding, end = SkinInfo.dimens.endPadding)
                            } else {
                                PaddingValues(start = 72.dp, end = 40.dp)
                            },
                        ) { item -> PosterCard(item = item, onClick = { onMovieClick(item) }) }
                    }
                    if (tvShows.isNotEmpty()) {
                        if (isCflix) {
                            CflixSectionHeader(title = stringResource(R.string.nav_tv_shows))
                        } else {
                            b_2.f(stringResource(R.string.nav_tv_shows), Icons.Filled.Tv, null)
                        }
                        MediaRow(
                            items = tvShows,
                            key = { it.id },
                            itemWidth = if (isCflix) SkinInfo.dimens.cflixCardWidth else SkinInfo.dimens.cardWidth,
                            itemSpacing = if (isCflix) SkinInfo.dimens.cflixCardSpacing else SkinInfo.dimens.cardSpacing,
                            contentPadding = if (isCflix) {
                                PaddingValues(start = SkinInfo.dimens.startPadding, end = SkinInfo.dimens.endPadding)
                            } else {
                                PaddingValues(start = 72.dp, end = 40.dp)
                            },
                        ) { item -> PosterCard(item = item, onClick = { onTvClick(item) }) }
                    }
                    // The bottom spacer leaves 24dp below the last row so that the end of the
                    // scroll does not stop flush against the final cards.
                    Spacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}

/** The back arrow of the person screen's bordered icon button, for the Java pools (app.services.SettingsComposableLambda 28). */
@JvmField
val buttonContent = j1.p_2(false, -1523805186, app.services.SettingsComposableLambda(28))
