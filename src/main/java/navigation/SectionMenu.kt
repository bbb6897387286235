package navigation

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.flow.ConfigHolder
import app.alnezo.screen.ArgCallback
import app.alnezo.screen.ObjectFlowContinuation5
import app.navigation2.ItemRequest
import com.app.mlounge.R
import com.kb.cinemahq.KBNavPolicy
import g8.Navigator

/** The sections of the navigation menu, by id (the section's route) and label. */
internal val sections = listOf(
    "movies" to R.string.nav_movies, "tv_shows" to R.string.nav_tv_shows, "anime" to R.string.nav_anime,
    "adult" to R.string.nav_adult, "live_tv" to R.string.nav_live_tv, "search" to R.string.nav_search,
    "music" to R.string.nav_music, "games" to R.string.nav_games, "history" to R.string.nav_history, "watchlist" to R.string.watchlist_title,
    "downloads" to R.string.nav_downloads, "settings" to R.string.nav_settings,
)

/**
 * The navigation menu over the top-level screens: one entry (ItemTile: its label, in the accent for the open
 * section) per section that the graph holds, after the panel's navigation policy (KBNavPolicy) has dropped the
 * ones it switches off, less those the settings' navigation section switched off; an entry hands itself
 * (ArgCallback) to the navigator, which opens its section.
 */
@Composable
internal fun SectionMenu(navigator: Navigator) {
    val context = LocalContext.current
    val hidden = remember { ConfigHolder(context).hiddenSections }.collectAsState(initial = emptySet()).value
    @Suppress("UNCHECKED_CAST")
    val items = KBNavPolicy.filter(sections.map { ItemRequest(it.first, it.second, null, null) }.filter { it.path in navigator.graph && it.id !in hidden }) as List<ItemRequest>
    val open = { entry: Any? -> navigator.navigate((entry as ItemRequest).path) }
    val current = navigator.currentBackStackEntry?.destination
    Row {
        for (item in items) {
            ObjectFlowContinuation5.ItemTile(item, item.path == current, null, ArgCallback(open, item, 1), u1.x_2(), currentComposer, 0, 0)
        }
    }
}
