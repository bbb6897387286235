// The shared cards, rows and buttons of the screens (the merged composable pool ActionButton that
// the Java files call): a media card or list item with its title, subtitle, rating and label; a
// settings row and panel; a button with a title and subtitle; a screen drawn in the skin's layout.
@file:JvmName("ActionButton")

package app.alnezo.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.common.ProfileAvatar
import app.ui.media.MediaInfoRow
import com.app.mlounge.data.remote.model.TmdbGenre
import runtime.compose
import screen.showSkinLayout

private fun p1.r_2?.orEmpty(): Modifier = this as? Modifier ?: Modifier

/** A poster or thumbnail card: title, subtitle, rating and label; a click opens the item. */
@Composable
private fun MediaTile(title: String?, subtitle: String?, onClick: (() -> Unit)?, modifier: p1.r_2?, rating: Double?, label: String?, enabled: Boolean) {
    Surface(onClick = onClick ?: {}, modifier = modifier.orEmpty(), enabled = enabled && onClick != null) {
        Column {
            Text(title.orEmpty())
            if (!subtitle.isNullOrEmpty()) Text(subtitle)
            if (rating != null && rating > 0.0) Text(String.format("%.1f", rating))
            if (!label.isNullOrEmpty()) Text(label)
        }
    }
}

@Composable
@JvmName("subtitleCard")
fun MediaCard(
    title: String?, subtitle: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    label: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = MediaTile(title, subtitle, onClick, modifier, rating, label, true)

/** The card as the Java lists call it (ListItemContent): their second value is the image URL, not drawn; ComposeBranchLambda's TV card, which passes a subtitle, calls `subtitleCard`. */
@Composable
@JvmName("MediaCard")
fun imageCard(
    title: String?, imageUrl: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    label: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = MediaTile(title, null, onClick, modifier, rating, label, true)

/** A search result card (SearchItemContent, SearchResultCard): title, rating and type label; the image URL is not drawn. */
@Composable
fun mediaCard(
    title: String?, imageUrl: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    label: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = MediaTile(title, null, onClick, modifier, rating, label, true)

/** A movie card of a detail row (MediaItemContent's movie entry): title and rating; the poster URL is not drawn. */
@Composable
fun movieCard(
    title: String?, posterUrl: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    label: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = MediaTile(title, null, onClick, modifier, rating, label, true)

/** An adult video's duration label (ListItemContent kind 2): the duration as Eporner gives it ("12:34"), or null when blank. */
fun formatDuration(duration: String, composer: Composer): String? = duration.takeIf { it.isNotBlank() }

/** The duration label under the name MediaCardRenderer reads it by. */
fun resolveDuration(duration: String, composer: Composer): String? = formatDuration(duration, composer)

/** The search result card under the names the skinned search grid's cards call it by (MediaCardRenderer, ContentFunction3, ItemContentFunction3). */
@Composable
fun render(
    title: String?, imageUrl: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    label: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = mediaCard(title, imageUrl, onClick, modifier, rating, label, onAction, contentScale, painter, progress, enabled, checked,
    aspectRatio, contentDescription, selected, onLongClick)

@Composable
fun show(
    title: String?, imageUrl: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    label: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = mediaCard(title, imageUrl, onClick, modifier, rating, label, onAction, contentScale, painter, progress, enabled, checked,
    aspectRatio, contentDescription, selected, onLongClick)

@Composable
fun ListItem(
    title: String?, subtitle: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    label: String? = null, onAction: (() -> Unit)? = null, shape: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = MediaTile(title, subtitle, onClick, modifier, rating, label, true)

@Composable
fun PosterCard(
    title: String?, posterUrl: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    year: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = MediaTile(title, null, onClick, modifier, rating, year, true)

/** A game's cover card (the favourite games grid): title and year; a click opens the game. */
@Composable
fun Card(
    title: String?, posterUrl: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    year: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = MediaTile(title, null, onClick, modifier, rating, year, true)

/** A settings row: its icon and title; a click runs its action. */
@Composable
fun settingsRow(
    icon: c2.f_2, title: String, tint: Long = 0L, selected: Boolean = false, focusRequester: u1.x_2? = null,
    onClick: () -> Unit,
) = Row(Modifier.clickable(onClick = onClick)) {
    Icon(icon, null)
    Text(title)
}

/** A settings panel entry: an icon, a title and a subtitle, clickable while enabled. */
@Composable
fun SettingsPanel(
    modifier: ui.Modifier2?, icon: vector.ImageVector?, title: String, subtitle: String, enabled: Boolean,
    interactionSource: interaction.InteractionSource?, onClick: () -> Unit,
) = Card(modifier.orEmpty().clickable(enabled, onClick = onClick)) {
    if (icon is ImageVector) Icon(icon, null)
    Text(title)
    Text(subtitle)
}

/**
 * A choice card of the TV/mobile chooser (ModeChooserContent): its icon, title and description, the
 * current choice marked and given the focus requester; a click runs onClick.
 */
@Composable
fun actionButton(modifier: p1.r_2?, icon: c2.f_2, title: String, description: String, selected: Boolean, focusRequester: u1.x_2?, onClick: () -> Unit) =
    Surface(onClick = onClick, modifier = focusRequester?.let { modifier.orEmpty().focusRequester(it) } ?: modifier.orEmpty()) {
        Column {
            Icon(icon, null)
            Text(if (selected) "$title ✓" else title)
            Text(description)
        }
    }

/** A button with a title, an optional subtitle and value; a click runs onClick. */
@Composable
fun ButtonContent(
    title: String, subtitle: String? = null, onClick: () -> Unit, modifier: ui.Modifier2? = null,
    contentDescription: String? = null, tooltip: String? = null, value: String? = null,
    onValueChange: (() -> Unit)? = null, elevation: Float = 0f, onLongClick: (() -> Unit)? = null,
) = Surface(onClick = onClick, modifier = modifier.orEmpty()) {
    Column {
        Text(title)
        if (!subtitle.isNullOrEmpty()) Text(subtitle)
        if (!value.isNullOrEmpty()) Text(value)
    }
}

/** An icon button: its icon content; a click runs onClick. */
@Composable
@Suppress("UNCHECKED_CAST")
fun render(onClick: () -> Unit, modifier: p1.r_2?, selected: Boolean, content: Any) =
    IconButton(onClick = onClick, modifier = modifier.orEmpty()) { (content as Function2<Composer, Int, Any?>)(currentComposer, 1) }

/** The painter of an icon, tinted with the colour, kept across passes. */
fun rememberTintedPainter(icon: c2.f_2, tint: Long, composer: Composer): TintedPainter =
    composer.cache(false) { TintedPainter(c2.m0_2(icon), tint) }

/**
 * The skin's layout of [screen] (skin.renderSkinnedScreen) for Java callers, whose slots are their
 * composable lambdas: false, with nothing drawn, when the skin gives no layout.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun renderCustomLayout(screen: String, header: Any?, filters: Any? = null, content: Any?): Boolean {
    fun slot(part: Any?): @Composable () -> Unit = { (part as Function2<Composer, Int, Any?>).invoke(currentComposer, 1) }
    return skin.renderSkinnedScreen(screen, slot(header), filters?.let { slot(it) }, slot(content))
}

/** renderCustomLayout under the name the search screen (app.functions.SearchScreenKt) calls. */
@Composable
fun adaptiveScaffold(screen: String, header: Any?, filters: Any? = null, content: Any?): Boolean =
    renderCustomLayout(screen, header, filters, content)

/**
 * A titled row of [actions] for [profile] (app.services.DetailContent kind 3): one button an
 * action, its text the action's; a click hands the action to [onAction].
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ActionRow(title: String, actions: List<*>, profile: app.storage.entity.Profile, onAction: Function1<*, *>, modifier: p1.r_2?) =
    Column(modifier.orEmpty()) {
        Text(title)
        Row { for (action in actions) Surface(onClick = { (onAction as (Any?) -> Any?)(action) }) { Text(action.toString()) } }
    }

/** A profile's avatar of [size] dp, as the Java profile row (ProfileContent) draws it. */
@Composable
fun show(avatar: String, name: String, linked: Boolean, size: Float, modifier: p1.r_2?) = ProfileAvatar(avatar, name, linked, size.dp)

/** A list screen's first load: the full-size spinner, drawn by [Content], which registers its restart. */
@Composable
fun EmptyState(modifier: p1.r_2?) = Content(modifier as p1.Modifier2?, currentComposer as b1.Composer, 0)

/** The full-size spinner ([StatusViews.FullScreenLoading]); its restart is app.playback2.ResourceLoader kind 1. */
fun Content(modifier: p1.Modifier2?, composer: b1.Composer, changed: Int) {
    val restart = composer as b1.u_2
    restart.b0(-1)
    composer.compose { StatusViews.FullScreenLoading(modifier) }
    restart.t()?.d = app.playback2.ResourceLoader(modifier, changed, 1)
}

/** A list screen's error: its text with a retry button ([StatusViews.ErrorMessage]). */
@Composable
fun ErrorMessage(message: String, modifier: p1.r_2?, onRetry: () -> Unit) = StatusViews.ErrorMessage(message, modifier, onRetry)

/** [EmptyState] under the name the TV shows grid calls it by. */
@Composable
fun LoadingState(modifier: p1.r_2?) = StatusViews.FullScreenLoading(modifier)

/** The PIN entry's submit button content (DetailSectionLambda variant 1): its label. */
private val submitLabel: @Composable () -> Unit = { Text(stringResource(com.app.mlounge.R.string.action_ok)) }

@JvmField
val buttonContent = j1.p_2(false, 1290417711, submitLabel)

/** [buttonContent] under the name SheetContentLambda 2 reads it by (inferred: the same submit label). */
@JvmField
val content = buttonContent

/** [ErrorMessage] under the name the TV shows grid calls it by. */
@Composable
fun ErrorState(message: String, modifier: p1.r_2?, onRetry: () -> Unit) = StatusViews.ErrorMessage(message, modifier, onRetry)

/** [EmptyState] and [ErrorMessage] under the names the Java movie and TV grids (ui/detail/SearchResultsContent) call them by. */
@Composable
fun placeholder(modifier: p1.r_2?) = StatusViews.FullScreenLoading(modifier)

@Composable
fun errorAction(message: String, modifier: p1.r_2?, onRetry: () -> Unit) = StatusViews.ErrorMessage(message, modifier, onRetry)

/** A movie card of the Java movies grid (ui/detail/SearchResultsContent mode 1): title, rating and year; the poster is not drawn. */
@Composable
fun movieItem(
    title: String?, posterUrl: String?, onClick: (() -> Unit)?, modifier: p1.r_2? = null, rating: Double? = null,
    year: String? = null, onAction: (() -> Unit)? = null, contentScale: Any? = null, painter: Any? = null,
    progress: Float = 0f, enabled: Boolean = false, checked: Boolean = false, aspectRatio: Float = 0f,
    contentDescription: String? = null, selected: Boolean = false, onLongClick: (() -> Unit)? = null,
) = MediaTile(title, null, onClick, modifier, rating, year, true)

/**
 * A choice among [options] in the given skin layout, the current one marked by [selected]: a click
 * on one hands it to [onSelect], back runs [onDismiss]. Its only caller is ComposableLambdaHost's
 * restart (variant 2), which nothing in the tree creates, so the three further callbacks have no
 * known use.
 */
@Composable
fun Render(
    layout: skin.SkinLayout, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, options: List<*>, selected: String,
    onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, onThird: (Any?) -> Unit,
) = Column {
    options.forEach { option -> Text(option.toString() + if (option.toString() == selected) " *" else "", Modifier.clickable { onSelect(option) }) }
    IconButton(onDismiss) {}
}
/** The search body's loader while a search runs: the full-size spinner (StatusViews). */
@Composable
fun ActionButton(modifier: p1.r_2?) = StatusViews.FullScreenLoading(modifier)

/** The screens' loading spinner (components.LoadingIndicator). */
@Composable
fun LoadingSpinner(modifier: p1.r_2?) = components.LoadingIndicator(modifier.orEmpty())

/** A skin's own layout of a detail screen (components.ThemedDetailLayout); false when it gives none. */
@Composable
fun renderDetailLayout(
    screen: String, poster: @Composable () -> Any?, title: @Composable () -> Any?, meta: @Composable () -> Any?,
    synopsis: (@Composable () -> Any?)? = null, actions: @Composable () -> Any?, info: (@Composable () -> Any?)? = null,
    cast: (@Composable () -> Any?)? = null, related: (@Composable () -> Any?)? = null,
): Boolean = components.ThemedDetailLayout(
    screen, { poster() }, { title() }, { meta() }, synopsis?.let { { it() } }, { actions() }, info?.let { { it() } },
    cast?.let { { it() } }, related?.let { { it() } },
)

/** A skin's own layout of a list screen (screen.showSkinLayout); false when it gives none. */
@Composable
fun renderListLayout(
    name: String, showHeader: Boolean, panelWidth: Float, header: (@Composable () -> Any?)?,
    topBar: (@Composable () -> Any?)?, filters: @Composable () -> Any?, content: @Composable () -> Any?,
): Boolean = showSkinLayout(name, showHeader, panelWidth, header?.let { { it() } }, { topBar?.invoke() }, { filters() }, { content() })

/** The TV shows' filter row under the name GenreDialogContent variant 1 calls it: MediaInfoRow, same arguments. */
fun genreList(
    genres: List<TmdbGenre>, selectedGenre: TmdbGenre?, sortBy: String, selectedYear: Int?, expanded: Boolean,
    onGenreSelected: (TmdbGenre?) -> Unit, onSortSelected: (String) -> Unit, onYearSelected: (Int?) -> Unit,
    onExpandedChange: (Boolean) -> Unit, modifier: p1.r_2?, isLoading: Boolean, composer: Composer, changed: Int,
) = MediaInfoRow(genres, selectedGenre, sortBy, selectedYear, expanded, onGenreSelected, onSortSelected, onYearSelected,
    onExpandedChange, modifier.orEmpty(), isLoading, composer, changed)

/** The skin's screen start and end padding (ThemeColors.getSettings()), as NavigationItemContent's "18+" badge reads them. */
fun startPadding(): Float = skin.ThemeColors.getSettings().startPadding

fun endPadding(): Float = skin.ThemeColors.getSettings().endPadding
