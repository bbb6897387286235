package app.state

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.download.ui.LaunchDetailRefresh
import app.remote.AnimeSearchHost
import app.remote.FavoritesSource
import app.remote.GenreFilterSource
import app.remote.WatchlistRepository
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.HiAnimeInfo
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The anime browse screen against the stubs server's anime catalogue and the app's own database. */
@RunWith(RobolectricTestRunner::class)
class BrowseViewModelTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val watchlist = graph.watchlistRepository.get() as WatchlistRepository
    private val vm = BrowseViewModel(
        AnimeSearchHost(OkHttpClient()), watchlist,
        object : GenreFilterSource { override val filters = flowOf(emptyMap<String, Boolean>()) },
        object : FavoritesSource { override val favoriteIds = flowOf(emptySet<String>()) },
    )

    @After
    fun close() {
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (the view model's scope) until [done] holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun genrePagesAddUpAndAnOpenedTitleJoinsTheRecentList() {
        vm.mutableCategory.value = "Mystery"
        vm.mutableType.value = ""
        vm.reload()
        await { vm.items.value.isNotEmpty() }
        assertEquals(listOf("mushishi-1520", "mushishi-zoku-shou-4013"), vm.items.value.map { it.id })
        assertTrue(vm.canLoadMore)
        vm.loadNextPage()
        await { vm.items.value.size == 3 }
        assertEquals("mushishi-special-4022", vm.items.value.last().id)
        assertFalse(vm.canLoadMore)

        vm.openDetail(HiAnimeDetailData(HiAnimeInfo("mushishi-1520", "Mushishi", "poster.jpg", "Ginko.", null), null), "mushishi-1520?ep=2")
        val saved = { vm.recent.value.find { it.contentId == "anime_tv_mushishi-1520" } }
        await { saved() != null }
        assertEquals("Mushishi", saved()!!.title)
        assertEquals("mushishi-1520?ep=2", saved()!!.episodeTitle)
    }

    /** The detail's favourite button adds the anime to the favourites, and a second press takes it out. */
    @Test
    fun favouriteButtonTogglesTheAnimeInTheFavourites() {
        vm.mutableType.value = "tv"
        val toggle = LaunchDetailRefresh(vm, HiAnimeDetailData(HiAnimeInfo("kino-1", "Kino", "kino.jpg", "A traveller.", null), null), 0)
        toggle()
        await { vm.favoritesList.value.any { it.contentId == "anime_tv_kino-1" } }
        assertEquals("Kino", vm.favoritesList.value.single { it.contentId == "anime_tv_kino-1" }.title)
        toggle()
        await { vm.favoritesList.value.none { it.contentId == "anime_tv_kino-1" } }
    }

    @Test
    fun aTitlesDetailAndEpisodesLoadAndAnUnknownIdLeavesTheCataloguesAnswer() {
        vm.loadDetail("mushishi-1520")
        await { vm.episodes.value.isNotEmpty() }
        assertEquals("Mushishi", vm.selected.value!!.info!!.name)
        assertEquals(listOf("The Green Seat", "The Light of the Eyelid"), vm.episodes.value.map { it.title })

        vm.loadDetail("no-such-title")
        await { vm.error.value != null }
        assertEquals("Mushishi", vm.selected.value!!.info!!.name)
    }
}
