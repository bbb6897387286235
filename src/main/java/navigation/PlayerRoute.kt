package navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.downloads.DownloadsScreen
import app.flow.ConfigHolder
import app.player.PlayerViewModel
import app.playback.PlayerScreenContent
import app.playback2.LoadStatusLambda
import g8.ChipItem
import g8.Navigator
import org.json.JSONObject
import runtime.compose

/**
 * The player route (FilterQuery.ROUTE): PlayerScreenContent of the entry's stream with the DI's
 * PlayerViewModel; an empty argument stands for none, and back pops the entry.
 */
class PlayerRoute(private val navigator: Navigator) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val arguments = (entry as ChipItem).arguments.bundle!!
        fun text(name: String) = arguments.getString(name)?.takeIf { it.isNotEmpty() }
        val headers = text("headers")?.let { json -> JSONObject(json).let { o -> o.keys().asSequence().associateWith { o.getString(it) } } }
        val viewModel: PlayerViewModel = viewModel()
        PlayerScreenContent(text("url") ?: "", text("title") ?: "", headers, text("type"), text("format"), arguments.getInt("tmdbId"),
            arguments.getInt("season"), arguments.getInt("episode"), text("progressKey"), text("channelId"),
            { navigator.popBackStack() }, null, viewModel, 0).invoke(currentComposer, 0)
    }
}

/**
 * The downloads route: DownloadsScreen, whose play action (path, title, headers, "file", id) is
 * LoadStatusLambda's stream kind: the player app chosen in the settings, else the player route.
 */
class DownloadsRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val context = LocalContext.current
        val player = remember { ConfigHolder(context).externalPlayerPackage }.collectAsState(initial = null)
        val play = remember { LoadStatusLambda(context, navigator, claimed, player as b1.f1_2<*>) }
        @Suppress("UNCHECKED_CAST")
        DownloadsScreen(content = play as @Composable (Any?, Any?, Any?) -> Unit)
    }
}
