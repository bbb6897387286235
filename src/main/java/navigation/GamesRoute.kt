package navigation

import androidx.compose.runtime.Composer
import app.playback2.LaunchLambda
import app.ui.games.GamesScreen
import g8.Navigator
import runtime.compose

/**
 * The games destination: GamesScreen with the DI's RomResolver; a game opens its detail route
 * (LaunchLambda takes the platform first, as gameDetailPath does).
 */
class GamesRoute(private val navigator: Navigator, private val claimed: b1.f1_2<Boolean>) :
    Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        GamesScreen({ slug, platform -> LaunchLambda(navigator, claimed, 0).invoke(platform, slug) })
    }
}
