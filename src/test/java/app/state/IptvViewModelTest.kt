package app.state

import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.flow.ConfigHolder
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.iptv.PlaylistManager
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IptvViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val graph = app.get() as AppComponent

    @Test
    fun theChosenSourceTypeIsStoredAndReadBack() {
        val config = graph.preferences.get() as ConfigHolder
        runBlocking { config.store.edit { it[ConfigHolder.IPTV_AUTO_REFRESH_KEY] = false } }
        val vm = IptvViewModel(config, graph.iptvRepository.get() as PlaylistManager)
        val seen = mutableListOf<String>()
        vm.viewModelScope.launch { vm.m3uUrl.collect { seen += it } }

        vm.submitM3uUrl("xtream")
        val end = System.currentTimeMillis() + 10_000
        while (vm.m3uUrl.value != "xtream") {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // "m3u" shows until the store's first value arrives.
        assertEquals("m3u", seen.first())
        assertEquals("xtream", runBlocking { config.m3uUrlFlow.first() })
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
