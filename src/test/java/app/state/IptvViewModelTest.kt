package app.state

import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.repository.ChannelRepository
import app.download.DownloadManager
import app.settings.UriPermissionHandler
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

    private val config = graph.preferences.get() as ConfigHolder

    private fun viewModel(): IptvViewModel {
        runBlocking { config.store.edit { it[ConfigHolder.IPTV_AUTO_REFRESH_KEY] = false } }
        return IptvViewModel(config, graph.iptvRepository.get() as PlaylistManager, graph.epgRepository.get() as app.guide.EpgRepository)
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theChosenSourceTypeIsStoredAndReadBack() {
        val vm = viewModel()
        val seen = mutableListOf<String>()
        vm.viewModelScope.launch { vm.m3uUrl.collect { seen += it } }

        vm.submitM3uUrl("xtream")
        await { vm.m3uUrl.value == "xtream" }
        // "m3u" shows until the store's first value arrives.
        assertEquals("m3u", seen.first())
        assertEquals("xtream", runBlocking { config.m3uUrlFlow.first() })
        // The Xtream portal's built-in guide switch (BackgroundTaskLambda kind 0) is stored as well.
        vm.setBuiltinEpgEnabled(false)
        await { !runBlocking { config.builtinEpgFlow.first() } }
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun pickedLocalPlaylistAndGuideAreKept() {
        val vm = viewModel()
        vm.viewModelScope.launch { vm.userAgent.collect {} }
        vm.viewModelScope.launch { vm.epgUrl.collect {} }
        // The pick is stored whether or not its read grant could be kept.
        UriPermissionHandler(app, vm, 0).invoke(Uri.parse("content://docs/tree/Download%2Ftv.m3u"))
        UriPermissionHandler(app, vm, 1).invoke(Uri.parse("content://docs/tree/Download%2Fguide.xml"))
        await { vm.userAgent.value.endsWith("tv.m3u") && vm.epgUrl.value.orEmpty().endsWith("guide.xml") }
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aSyncedM3uAddressIsALiveTvCategoryUntilCleared() {
        runBlocking { app.playlistRegen.join() }
        val vm = viewModel()
        val channels = graph.channelRepository.get() as ChannelRepository
        vm.viewModelScope.launch { vm.favoriteCount.collect {} }
        vm.setSourceType("m3u")
        vm.setM3uUrl("https://playlists.example/tv.m3u")
        await { runBlocking { config.iptvM3uUrlFlow.first() }.isNotEmpty() }

        vm.syncPlaylist()
        await { vm.favoriteCount.value == 5 }
        val live = ChannelListViewModel(app, channels, graph.remoteSourceRegistry.get() as DownloadManager, config, graph.channelSource.get() as com.app.mlounge.data.iptv.ChannelSource,
            NtvRepository(graph.ntvApi.get() as com.app.mlounge.data.remote.api.NtvApi), graph.epgRepository.get() as app.guide.EpgRepository)
        assertEquals("m3u", live.categories.first().first)
        assertEquals(5, runBlocking { channels.channels("m3u") }.size)
        live.selectCategory("m3u")

        vm.clearChannels()
        await { vm.favoriteCount.value == 0 }
        assertEquals(0, runBlocking { channels.channels("m3u") }.size)
        assertEquals(listOf("tvgen", "iptvorg", "sports", "custom"), live.categories.map { it.first })
        // The screen's next load (its entry effect) moves off the cleared category.
        live.searchChannels()
        assertEquals("tvgen", live.selectedCategory.value)
        live.viewModelScope.cancel()
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPickedLocalPlaylistSyncsReadInPlace() {
        runBlocking { app.playlistRegen.join() }
        val vm = viewModel()
        val channels = graph.channelRepository.get() as ChannelRepository
        vm.viewModelScope.launch { vm.favoriteCount.collect {} }
        val file = java.io.File(app.cacheDir, "local.m3u")
        file.writeText("#EXTM3U\n#EXTINF:-1 group-title=\"News\",Harbour News\nhttp://portal-one.example/live/viewer/tv123/101.ts\n")
        vm.setSourceType("local")
        UriPermissionHandler(app, vm, 0).invoke(Uri.fromFile(file))
        await { runBlocking { config.m3uUrlFlow.first() == "local" && config.playlistNameFlow.first().isNotEmpty() } }

        vm.syncPlaylist()
        await { vm.favoriteCount.value == 1 }
        assertEquals(listOf("Harbour News"), runBlocking { channels.channels("local") }.map { it.name })
        vm.clearChannels()
        await { vm.favoriteCount.value == 0 }
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun anXtreamSignInSyncsItsPortalsStreamsAndAWrongPasswordIsReported() {
        runBlocking { app.playlistRegen.join() }
        val vm = viewModel()
        vm.viewModelScope.launch { vm.favoriteCount.collect {} }
        vm.setSourceType("xtream")
        vm.setHost("http://portal-one.example")
        vm.setUsername("viewer")
        vm.setPassword("wrong")
        await { runBlocking { config.xtreamPasswordFlow.first() } == "wrong" }
        vm.syncPlaylist()
        await { vm.errorMessageState.value.isNotEmpty() }
        assertEquals("HTTP 401 for http://portal-one.example/get.php?username=viewer&password=wrong&type=m3u_plus&output=ts", vm.errorMessageState.value)

        vm.setPassword("tv123")
        await { runBlocking { config.xtreamPasswordFlow.first() } == "tv123" }
        vm.syncPlaylist()
        await { vm.favoriteCount.value == 5 }
        vm.clearChannels()
        await { vm.favoriteCount.value == 0 }
        vm.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
