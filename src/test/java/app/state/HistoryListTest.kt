package app.state

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.remote.WatchlistRepository
import app.repository.ProgressRepository
import app.repository.RatingsRepository
import app.storage.entity.HistoryItem
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The history list (SportsViewModel): the profile's watched titles, and its clear action. */
@RunWith(RobolectricTestRunner::class)
class HistoryListTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun historyListsTheProfilesTitlesAndClearEmptiesIt() {
        val repository = graph.watchlistRepository.get() as WatchlistRepository
        runBlocking {
            repository.addMovie(HistoryItem("", "603", "movie", "The Matrix", externalId = "603"))
            repository.addMovie(HistoryItem("", "tv_2001_s1_e2", "tv", "Harbor Watch", externalId = "2001", season = 1, episode = 2))
        }
        val vm = SportsViewModel(
            repository, graph.progressRepository.get() as ProgressRepository, graph.ratingsRepository.get() as RatingsRepository,
        )
        vm.viewModelScope.launch { vm.streams.collect {} }
        vm.viewModelScope.launch { vm.sources.collect {} }
        waitFor { vm.streams.value.size == 2 && vm.sources.value.size == 2 }
        assertEquals(setOf("603", "tv_2001_s1_e2"), vm.streams.value.map { it.contentId }.toSet())
        assertEquals(setOf("603", "tv_2001_s1_e2"), vm.sources.value)

        vm.clearAll()
        waitFor { vm.streams.value.isEmpty() }
        assertEquals(emptyList<HistoryItem>(), vm.streams.value)
        assertEquals(emptyList<HistoryItem>(), runBlocking { repository.movieStore.getAll("default_profile") })
    }
}
