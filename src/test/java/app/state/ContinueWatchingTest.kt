package app.state

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.catalog.ProfileManager
import app.di2.AppComponent
import app.remote.FilterFlows
import app.remote.MetadataMapper
import app.remote.SourceFlows
import app.remote.WatchlistRepository
import app.storage.entity.FavouriteGameEntity
import app.storage.entity.WatchlistItem
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.remote.trakt.TraktManager
import com.app.mlounge.data.remote.trakt.TraktSyncManager
import ixrivo.IxrivoManager
import ixrivo.IxrivoSyncManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The continue-watching list TraktViewModel merges from the profile's watchlist and favourite games. */
@RunWith(RobolectricTestRunner::class)
class ContinueWatchingTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val noSources = object : SourceFlows {
        override val sourceMap = flowOf(emptyMap<String, Float>())
    }
    private val noFilters = object : FilterFlows {
        override val hiddenIds = flowOf(emptySet<String>())
        override val collectionIds = flowOf(emptySet<String>())
        override val ratings = flowOf(emptyMap<String, Int>())
    }
    private val vm by lazy {
        TraktViewModel(
            graph.watchlistRepository.get() as WatchlistRepository, graph.cacheStore, graph.favouriteQueries,
            graph.playlistSource, graph.profileManager.get() as ProfileManager, noSources,
            graph.mediaMapper.get() as MetadataMapper, noFilters, graph.traktManager.get() as TraktManager,
            graph.ixrivoManager.get() as IxrivoManager, graph.traktSyncManager.get() as TraktSyncManager,
            graph.ixrivoSyncManager.get() as IxrivoSyncManager,
        )
    }

    @After
    fun close() {
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun titlesWhen(done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val titles = (vm.continueWatchingFlow.value as List<*>).map { (it as WatchlistItem).title }
            if (done(titles)) return titles
            check(System.currentTimeMillis() < end) { "timed out at $titles" }
            Thread.sleep(10)
        }
    }

    @Test
    fun watchlistAndGamesMergeInTheChosenOrder() {
        runBlocking {
            graph.cacheStore.update(WatchlistItem("default_profile", "603", "movie", "The Matrix", addedAt = 3000))
            graph.cacheStore.update(WatchlistItem("default_profile", "1399", "tv", "game of Thrones", addedAt = 1000))
            // A stored live entry is dropped: live channels come only from the favourite channels.
            graph.cacheStore.update(WatchlistItem("default_profile", "livetv_7", "live_tv", "Old channel", addedAt = 5000))
            graph.favouriteQueries.insert(FavouriteGameEntity("default_profile", "zelda", "snes", "Zelda", null, "1991", 2000, false, 0))
        }
        vm.viewModelScope.launch { vm.continueWatchingFlow.collect {} }

        assertEquals(listOf("The Matrix", "Zelda", "game of Thrones"), titlesWhen { it.isNotEmpty() })
        val game = (vm.continueWatchingFlow.value as List<*>)[1] as WatchlistItem
        assertEquals(listOf("zelda", "game", "SNES", "1991"), listOf(game.contentId, game.contentType, game.overview, game.releaseDate))

        vm.sortModeFlow.value = ShareMode.TITLE_ASC
        assertEquals(listOf("game of Thrones", "The Matrix", "Zelda"), titlesWhen { it.first() != "The Matrix" })
    }
}
