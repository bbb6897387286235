package app.state

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.data.db.WatchProgressStore
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.remote.AnimeSearchHost
import app.remote.WatchlistRepository
import app.repository.CatalogRepository
import app.repository.ProgressRepository
import app.repository.RatingsRepository
import app.storage.entity.ChannelEntry
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A TV show's resume point from what the profile watched: episodes saved to the history by
 * SaveTvEpisodeLambda and progress saved by the player, read back through the graph's progress
 * and ratings repositories, against the stubs server's TMDB.
 */
@RunWith(RobolectricTestRunner::class)
class TvHistoryResumeTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val catalog = graph.catalogRepository.get() as CatalogRepository
    private val watchlist = graph.watchlistRepository.get() as WatchlistRepository

    private fun open(until: (DiscoverViewModel) -> Boolean): DiscoverViewModel {
        val vm = DiscoverViewModel(
            catalog, AnimeSearchHost(OkHttpClient()), watchlist, graph.preferences.get() as ConfigHolder,
            graph.progressRepository.get() as ProgressRepository, graph.ratingsRepository.get() as RatingsRepository,
        )
        vm.viewModelScope.launch { vm.watchlistIds.collect {} }
        vm.viewModelScope.launch { vm.genreMap.collect {} }
        waitFor { until(vm) }
        runBlocking { vm.loadTvDetails(2001) }
        waitFor { vm.selectedSeason.value != null || vm.error.value != null }
        return vm
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun resume(vm: DiscoverViewModel) = vm.selectedEpisode.value?.seasonNumber to vm.pageCounter.intValue

    @Test
    fun watchedEpisodesAndSavedProgressMoveTheResumePoint() {
        val show = runBlocking { catalog.getTvDetails(2001) }
        // The last episode of season 1 goes to the history: the show resumes at season 2.
        runBlocking { SaveTvEpisodeLambda(TvShowRepository(watchlist, catalog), show, 1, 3, "tmdb").run() }
        val afterHistory = open { "tv:2001:1:3" in it.watchlistIds.value }
        assertEquals(2 to 1, resume(afterHistory))
        // The player saves season 2's first episode at 95%: it counts as finished.
        runBlocking { (graph.getWatchProgressStore() as WatchProgressStore).saveProgress(ChannelEntry("default_profile", "tv:2001:2:1", 95_000, 100_000)) }
        val afterProgress = open { it.genreMap.value["tv:2001:2:1"] != null }
        assertEquals(0.95f, afterProgress.genreMap.value["tv:2001:2:1"])
        assertEquals(2 to 2, resume(afterProgress))
    }
}
