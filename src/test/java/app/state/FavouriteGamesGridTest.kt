package app.state

import androidx.compose.runtime.mutableStateOf
import app.storage.entity.FavouriteGameEntity
import b1.i3_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The games screen's favourites grid: one cell per favourite, keyed by "fav_" and the game's slug. */
@RunWith(RobolectricTestRunner::class)
class FavouriteGamesGridTest {
    private fun favourite(slug: String, platform: String) =
        FavouriteGameEntity("p1", slug, platform, slug.uppercase(), null, "1991-08-23", 0L, false, 0L)

    @Test
    fun favouritesFillTheGridKeyedBySlug() {
        @Suppress("UNCHECKED_CAST")
        val favourites = mutableStateOf<Any?>(listOf(favourite("super-mario-world", "snes"), favourite("sonic", "sega-genesis"))) as i3_2<Any?>
        val grid = d0.g_2(ActionDispatcher(22, favourites, { _: Any?, _: Any? -> }))
        assertEquals(listOf("fav_super-mario-world", "fav_sonic"), grid.entries.map { it.key })
    }
}
