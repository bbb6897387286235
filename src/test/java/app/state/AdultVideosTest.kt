package app.state

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.remote.AnimeSearchHost
import app.playback.ScopedBlock
import app.remote.WatchlistRepository
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.providers.DurationRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tasks.SwitchTask

/** The adult section's first load against the stubs server's Eporner. */
@RunWith(RobolectricTestRunner::class)
class AdultVideosTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val vm = AdultViewModel(AnimeSearchHost(OkHttpClient()), graph.watchlistRepository.get() as WatchlistRepository)

    @After
    fun close() {
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aDurationFilterThatLeavesFewerThan15FetchesOneMorePage() {
        vm.durationFilter.value = DurationRange.OVER_30::matchesDuration
        vm.loadVideos("")
        awaitVideos()

        // Page 1 holds 7 videos of 30 minutes or more, so page 2 is fetched too, and no page after it.
        assertEquals(2, vm.page)
        assertEquals(40, vm.items.size)
        assertEquals(12, vm.videos.value.size)
        assertTrue(vm.videos.value.all { DurationRange.OVER_30.matchesDuration(it.duration) })
        assertEquals(null, vm.error.value)
    }

    @Test
    fun theErrorsRetryLoadsTheFirstPageOfTheSameQueryAgain() {
        vm.query = "sunset"
        SwitchTask(vm, 18).invoke()
        awaitVideos()

        // 8 of the 44 videos name a sunset.
        assertEquals(8, vm.videos.value.size)
        assertTrue(vm.videos.value.all { "sunset" in (it.title + " " + it.keywords).lowercase() })
    }

    @Test
    fun theDetailScreensEffectLoadsTheVideoWithItsRelatedOnes() {
        runBlocking { (ScopedBlock(vm, "Ep0001X", null, 9) as suspend CoroutineScope.() -> Any?)(this) }

        // Eporner gives no related list, so it is the videos sharing its first keyword (sunset), without this one.
        val detail = vm.videoDetail.value!!
        assertEquals("Sunset Beach Walk 1", detail.title)
        assertTrue(detail.relatedVideos!!.isNotEmpty() && detail.relatedVideos!!.none { it.id == "Ep0001X" })
        assertEquals(false, vm.detailLoading.value)
    }

    private fun awaitVideos() {
        val end = System.currentTimeMillis() + 15_000
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (vm.loading.value || vm.videos.value.isEmpty())
    }
}
