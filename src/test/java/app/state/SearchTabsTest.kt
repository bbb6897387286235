package app.state

import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.functions.DebouncedQueryAction
import app.remote.MetadataMapper
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The search's tabs against the TMDB and games replacements of the stubs server. */
@RunWith(RobolectricTestRunner::class)
class SearchTabsTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val vm = SearchViewModel(
        graph.preferences.get() as ConfigHolder, graph.mediaMapper.get() as MetadataMapper, graph.okHttpClient.get() as OkHttpClient,
    )

    @After
    fun close() {
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun switchingToAnEmptyTabSearchesItsSourceAndAFilledTabIsKept() {
        vm.query.value = "harbor"
        DebouncedQueryAction(vm, 1, 1).invoke()
        await { vm.searchJob!!.isCompleted }
        assertEquals(listOf("Harbor Watch"), vm.tvShows.value.map { it.name })

        DebouncedQueryAction(vm, 3, 1).invoke()
        await { vm.searchJob!!.isCompleted }
        assertEquals(listOf("Star Harbor"), vm.snesGames.value.map { it.name })

        val last = vm.searchJob
        DebouncedQueryAction(vm, 1, 1).invoke()
        assertEquals(1, vm.tabIndex.value)
        assertSame(last, vm.searchJob)
    }
}
