package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.mutableStateOf
import app.navigation2.Destinations
import app.navigation2.GameDetailDestination
import app.navigation2.GamesDestination
import app.navigation2.HistoryDestination
import app.navigation2.MovieDetailDestination
import app.playback2.ContentBuilder
import app.playback2.ScreenContent
import g8.AppDefaults
import g8.Navigator
import g8.ScreenState
import u1.InteractionSource
import runtime.compose

/**
 * The app's navigation host: it remembers the controller, registers the graph's destinations on
 * it, starts at the pop target's route, and draws the top entry's destination content.
 */
object AppNavigation {
    @JvmStatic
    fun appNavHost(flag: Boolean, controller: Navigator?, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        val context = LocalContext.current
        val claimed = remember { mutableStateOf(false) }
        val navigator = controller ?: remember { Navigator(context).also { graph(it, claimed) } }
        val entry = navigator.currentBackStackEntry
        // A destination's click claims the navigation once; the new top entry frees it again.
        LaunchedEffect(entry) { claimed.value = false }
        if (entry != null) {
            @Suppress("UNCHECKED_CAST")
            val content = navigator.graph.getValue(entry.destination).content as Function4<Any?, Any?, Composer, Int, Unit>
            content(null, entry, currentComposer, 0)
        }
    }

    private fun graph(navigator: Navigator, claimed: b1.f1_2<Boolean>) {
        // The home route (the start) and the history route draw ScreenContent's two kinds; no
        // file pairs their play handler (the body) yet, and the adult states stay off.
        navigator.addDestination(Destinations.popTarget.route, emptyMap(),
            ScreenContent(navigator, null, claimed, mutableStateOf(false), mutableStateOf(false), InteractionSource(), 0))
        navigator.addDestination(HistoryDestination.HISTORY.route, emptyMap(),
            ScreenContent(navigator, null, claimed, mutableStateOf(false), mutableStateOf(false), InteractionSource(), 1))
        navigator.addDestination(MovieDetailDestination.MOVIE_DETAIL.route,
            mapOf("movieId" to argument(AppDefaults.altTheme, null)), MovieDetailRoute(navigator, claimed))
        navigator.addDestination("tv_detail/{tvId}", mapOf("tvId" to argument(AppDefaults.altTheme, null)), TvDetailRoute(navigator))
        navigator.addDestination(GamesDestination.GAMES.route, emptyMap(), GamesRoute(navigator, claimed))
        navigator.addDestination("person/{personId}", mapOf("personId" to argument(AppDefaults.altTheme, null)), ContentBuilder(navigator, 1))
        navigator.addDestination(GameDetailDestination.GAME_DETAIL.route,
            mapOf("platform" to argument(AppDefaults.theme, null), "gameSlug" to argument(AppDefaults.theme, null)), ContentBuilder(navigator, 2))
        navigator.navigate(Destinations.popTarget.route)
    }

    private fun argument(type: g8.Theme, default: Any?) = ScreenState().apply { options.theme = type; setDefaultValue(default) }
}
