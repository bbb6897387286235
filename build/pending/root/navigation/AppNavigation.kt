package navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.navigation2.Destinations
import app.navigation2.GameDetailDestination
import app.playback2.ContentBuilder
import g8.AppDefaults
import g8.Navigator
import g8.ScreenState
import runtime.compose

/**
 * The app's navigation host: it remembers the controller, registers the graph's destinations on
 * it, starts at the pop target's route, and draws the top entry's destination content.
 */
object AppNavigation {
    @JvmStatic
    fun appNavHost(flag: Boolean, controller: Navigator?, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        val context = LocalContext.current
        val navigator = controller ?: remember { Navigator(context).also(::graph) }
        val entry = navigator.currentBackStackEntry
        if (entry != null) {
            @Suppress("UNCHECKED_CAST")
            val content = navigator.graph.getValue(entry.destination).content as Function4<Any?, Any?, Composer, Int, Unit>
            content(null, entry, currentComposer, 0)
        }
    }

    private fun graph(navigator: Navigator) {
        navigator.addDestination("person/{personId}", mapOf("personId" to argument(AppDefaults.altTheme, null)), ContentBuilder(navigator, 1))
        navigator.addDestination(GameDetailDestination.GAME_DETAIL.route,
            mapOf("platform" to argument(AppDefaults.theme, null), "gameSlug" to argument(AppDefaults.theme, null)), ContentBuilder(navigator, 2))
        navigator.navigate(Destinations.popTarget.route)
    }

    private fun argument(type: g8.Theme, default: Any?) = ScreenState().apply { options.theme = type; setDefaultValue(default) }
}
