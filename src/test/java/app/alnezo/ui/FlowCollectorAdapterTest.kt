package app.alnezo.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.remote.AnimeSearchHost
import app.remote.FavoritesSource
import app.remote.GenreFilterSource
import app.remote.WatchlistRepository
import app.state.BrowseViewModel
import com.app.mlounge.CinemaHQApp
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FlowCollectorAdapter kind 2, the anime browse list's paging: a shown index near the end asks for the next page, unless one is loading. */
@RunWith(RobolectricTestRunner::class)
class FlowCollectorAdapterTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val vm = BrowseViewModel(
        AnimeSearchHost(OkHttpClient()), graph.watchlistRepository.get() as WatchlistRepository,
        object : GenreFilterSource { override val filters = flowOf(emptyMap<String, Boolean>()) },
        object : FavoritesSource { override val favoriteIds = flowOf(emptySet<String>()) },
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
    fun aShownIndexNearTheEndLoadsTheNextPageUnlessOneIsLoading() = runBlocking {
        vm.mutableCategory.value = "Mystery"
        vm.mutableType.value = ""
        vm.reload()
        await { vm.items.value.size == 2 }
        val items = mutableStateOf(vm.items.value)

        FlowCollectorAdapter(2, vm, mutableStateOf(true), items).emit(0)
        await { !vm.busy.value }
        assertEquals(2, vm.page)

        FlowCollectorAdapter(2, vm, mutableStateOf(false), items).emit(0)
        await { vm.items.value.size == 3 }
    }
}
