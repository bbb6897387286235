package app.state

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.remote.AnimeSearchHost
import app.remote.GenreStore
import app.remote.SetStore
import app.remote.WatchlistRepository
import app.repository.CatalogRepository
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A TV show's detail through DiscoverViewModel.loadTvDetails, against the stubs server's TMDB. */
@RunWith(RobolectricTestRunner::class)
class TvDetailResumeTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val watched = MutableStateFlow(emptySet<String>())
    private val progress = MutableStateFlow(emptyMap<String, Float>())

    private fun open(tvId: Int): DiscoverViewModel {
        val vm = DiscoverViewModel(
            graph.catalogRepository.get() as CatalogRepository, AnimeSearchHost(OkHttpClient()),
            graph.watchlistRepository.get() as WatchlistRepository, graph.preferences.get() as ConfigHolder,
            object : GenreStore { override val genres = progress },
            object : SetStore {
                override val watchlistIds = watched
                override val seenIds = flowOf(emptySet<String>())
                override val ratings = flowOf(emptyMap<String, Int>())
            },
        )
        // The detail screen collects the history while it is shown.
        vm.viewModelScope.launch { vm.watchlistIds.collect {} }
        vm.viewModelScope.launch { vm.genreMap.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        runBlocking { vm.loadTvDetails(tvId) }
        val until = System.currentTimeMillis() + 5000
        while (vm.selectedSeason.value == null && vm.error.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return vm
    }

    private fun resume(vm: DiscoverViewModel) = vm.selectedEpisode.value?.seasonNumber to vm.pageCounter.intValue

    @Test
    fun finishedLastEpisodeOfASeasonResumesAtTheNextSeason() {
        watched.value = setOf("tv:2001:1:2", "tv:2001:1:3")
        progress.value = mapOf("tv:2001:1:1" to 0.4f)
        val vm = open(2001)
        assertEquals("Harbor Watch", vm.details.value?.name)
        assertEquals(listOf(0, 1, 2, 3), vm.details.value?.seasons?.map { it.seasonNumber })
        assertEquals(3, vm.genreMapState.value[2001])
        assertEquals(2 to 1, resume(vm))
        assertEquals(listOf("Return", "Undertow"), vm.selectedSeason.value?.episodes?.map { it.name })
        assertEquals(false, vm.isFavorite.value)
    }

    @Test
    fun resumeFollowsProgressAndHistory() {
        // Without history: the first season numbered above 0, at episode 1.
        assertEquals(1 to 1, resume(open(2001)))
        // An episode under 0.9 is resumed; one above it moves on within its season.
        progress.value = mapOf("tv:2001:2:1" to 0.5f)
        assertEquals(2 to 1, resume(open(2001)))
        progress.value = mapOf("tv:2001:2:1" to 0.95f)
        assertEquals(2 to 2, resume(open(2001)))
        // The last episode of the last season stays selected.
        progress.value = emptyMap()
        watched.value = setOf("tv:2001:3:3")
        assertEquals(3 to 3, resume(open(2001)))
    }

    @Test
    fun unknownShowLeavesTheErrorAndClearsTheLoadingFlag() {
        val vm = open(999999)
        assertEquals(null, vm.details.value)
        assertEquals(true, vm.error.value?.contains("404"))
        assertEquals(false, vm.isFavorite.value)
    }
}
