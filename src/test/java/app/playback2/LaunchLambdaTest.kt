package app.playback2

import androidx.compose.runtime.mutableStateOf
import app.navigation2.GameDetailDestination
import g8.AppDefaults
import g8.Navigator
import g8.ScreenState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A game card opens its game's detail screen once: later clicks wait until the claim is cleared. */
@RunWith(RobolectricTestRunner::class)
class LaunchLambdaTest {
    @Test
    fun gameCardNavigatesOnceToItsDetailRoute() {
        val navigator = Navigator(RuntimeEnvironment.getApplication())
        val text = ScreenState().apply { options.theme = AppDefaults.theme }
        navigator.addDestination(GameDetailDestination.GAME_DETAIL.route, mapOf("platform" to text, "gameSlug" to text), null)
        val claimed = mutableStateOf<Any?>(false)
        val open = LaunchLambda(navigator, claimed, 0)

        open.invoke("snes", "super-metroid")
        open.invoke("pc", "doom")

        assertTrue(claimed.value as Boolean)
        assertEquals(1, navigator.backStack.size)
        val entry = navigator.currentBackStackEntry!!
        assertEquals("game_detail/{platform}/{gameSlug}", entry.destination)
        assertEquals("snes", entry.arguments.bundle!!.getString("platform"))
        assertEquals("super-metroid", entry.arguments.bundle!!.getString("gameSlug"))
    }
}
