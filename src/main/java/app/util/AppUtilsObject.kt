package app.util

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.net.AppLanguage
import theme.AppTheme
import video.VideoSource
import app.util.getLocalizedString as localizedString
import app.util.getSavedAppLocale as savedAppLocale
import runtime.compose

/** The helpers that callers reach as members of AppUtils. */
object AppUtils {
    /** The site an adult video id comes from, by its prefix (the rule of sourceForId). */
    @JvmStatic
    fun siteForPrefix(id: String): VideoSource = sourceForId(id)

    /** A binding that gives null fails here, before its value reaches the caller. */
    @JvmStatic
    fun checkProvidedNotNull(value: Any?) = app.util.checkProvidedNotNull(value)

    /** A string resource of the app in the saved language, formatted with [args]. */
    @JvmStatic
    fun getLocalizedString(context: Context, id: Int, vararg args: Any?): String = context.localizedString(id, *args)

    /** Whether the content [uri] (a download saved to a picked folder) can still be opened. */
    @JvmStatic
    fun uriExists(context: Context, uri: android.net.Uri): Boolean =
        context.contentResolver.openFileDescriptor(uri, "r")?.use { true } ?: false

    /** The language saved under "locale_prefs"; a missing, blank or unknown tag gives SYSTEM. */
    @JvmStatic
    fun getSavedAppLocale(context: Context): AppLanguage = context.savedAppLocale()

    @JvmStatic
    fun requirePositivePx(px: Int) = app.util.requirePositivePx(px)

    /** A new focus requester kept in the composer's current slot (the caller has read the slot and found it stale). */
    @JvmStatic
    fun rememberFocusHandle(composer: Composer): androidx.compose.ui.focus.FocusRequester =
        androidx.compose.ui.focus.FocusRequester().also { composer.updateRememberedValue(it) }

    @Composable
    @JvmStatic
    fun PlayButton(onClick: () -> Unit) = app.util.PlayButton(onClick)

    @Composable
    @JvmStatic
    fun VideoCard(
        backdropUrl: String?,
        name: String?,
        overview: String?,
        category: String?,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        badge: String? = backdropUrl,
        showPlay: Boolean = true,
        playKey: Int? = null,
    ) = app.util.VideoCard(backdropUrl, name, overview, category, onClick, modifier, badge, showPlay, playKey)

    @Composable
    @JvmStatic
    fun UppercaseCaption(title: String, modifier: Modifier?) = app.util.UppercaseCaption(title, modifier ?: Modifier)

    @Composable
    @JvmStatic
    fun uppercaseCaption(title: String, modifier: Modifier?) = UppercaseCaption(title, modifier)

    @Composable
    @JvmStatic
    fun <T> SearchResultsSection(
        header: @Composable () -> Any?,
        searchQuery: String,
        searchResults: List<T>,
        onVideoClick: (T) -> Any,
        onLoadMore: (() -> Unit)? = null,
        onVideoPreview: (@Composable () -> Any?)? = null,
        imageUrl: String?,
        itemContent: @Composable (T, Modifier) -> Any?,
    ) = app.util.SearchResultsSection(
        { header() }, searchQuery, searchResults, onVideoClick, onLoadMore, onVideoPreview?.let { { it() } }, imageUrl,
        { item, modifier -> itemContent(item, modifier) },
    )

    /**
     * The default case of app/ui/detail2/ScreenContentLambda (an item and its label, as cases 6, 8
     * and 14 take them; nothing builds that case): the label as a caption.
     */
    @JvmStatic
    fun ScreenContent(item: Any?, label: String, composer: Composer, changed: Int) = composer.compose { app.util.UppercaseCaption(label) }

    /**
     * The Java movie and TV grids (ui/detail/SearchResultsContent): [items] keyed by [key] in adaptive
     * columns, [topPadding] below the top bar; [onLoadMore] asks for the next page once the last
     * visible item is among the last six (LazyItemRow's threshold). The grid's other arguments are
     * left at their defaults by its one caller and not read.
     */
    @Composable
    @JvmStatic
    fun mediaGrid(
        items: List<Any?>, key: (Any?) -> Any, modifier: Modifier = Modifier, minItemWidth: Float = 0f, topPadding: Float,
        onLoadMore: () -> Unit, columns: Int = 0, state: LazyGridState? = null, itemContent: Function3<Any?, Composer, Int, Any?>,
    ) {
        val gridState = state ?: rememberLazyGridState()
        LaunchedEffect(gridState, items.size) {
            snapshotFlow { (gridState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0) >= items.size - 6 }
                .collect { if (it && items.isNotEmpty()) onLoadMore() }
        }
        LazyVerticalGrid(
            columns = GridCells.Adaptive(if (minItemWidth > 0f) minItemWidth.dp else AppTheme.dimens().cardWidth),
            modifier = modifier,
            state = gridState,
            contentPadding = PaddingValues(top = topPadding.dp),
        ) {
            // The item content is the Java composable lambda (j1.p_2): it takes the composer by hand.
            items(items, key = key) { itemContent(it, currentComposer, 0) }
        }
    }
}
