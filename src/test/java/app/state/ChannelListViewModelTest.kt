package app.state

import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.channels.ui.ActionCallback
import app.channels.ui.SelectionCallback
import app.di2.AppComponent
import app.download.DownloadManager
import app.flow.ConfigHolder
import app.repository.ChannelRepository
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.iptv.ChannelSource
import com.app.mlounge.data.iptv.PlaylistManager
import com.app.mlounge.data.iptv.PlaylistRegenerator
import com.app.mlounge.data.iptv.PortalValidator
import com.app.mlounge.data.remote.model.IptvChannel
import com.app.mlounge.data.remote.model.NtvMatch
import com.app.mlounge.data.remote.api.NtvApi
import app.guide.EpgRepository
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The live-TV list screen's view model, built from the application's graph as BindingProvider builds it. */
@RunWith(RobolectricTestRunner::class)
class ChannelListViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val graph = app.get() as AppComponent

    // The tests begin once the app start's playlist regeneration has written its channels.
    init { runBlocking { app.playlistRegen.join() } }
    private val vm = ChannelListViewModel(
        app, graph.channelRepository.get() as ChannelRepository,
        graph.remoteSourceRegistry.get() as DownloadManager, graph.preferences.get() as ConfigHolder,
        graph.channelSource.get() as ChannelSource, NtvRepository(graph.ntvApi.get() as NtvApi), graph.epgRepository.get() as EpgRepository,
    )
    private val opened = mutableListOf<List<Any?>>()
    private val onOpen: (Any?, Any?, Any?, Any?, Any?) -> Any? = { url, title, headers, type, link -> opened += listOf(url, title, headers, type, link) }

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

    private fun names() = vm.channels.value.map { it.name }

    @Test
    fun playlistChannelsListedByGroupAndSearchAndOpenedThroughTheirResolvedStreams() {
        val playlists = graph.iptvRepository.get() as PlaylistManager
        runBlocking {
            playlists.clearAll()
            app.getSharedPreferences("iptv_playlists", Context.MODE_PRIVATE).edit()
                .putString("playlists", """{"myplaylist":"https://playlists.example/tv.m3u"}""").commit()
            PlaylistManager(app, OkHttpClient(), playlists.channelDao)
            supervisorScope(PlaylistRegenerator(playlists, null))
        }
        assertEquals(listOf("myplaylist", "tvgen", "iptvorg", "sports", "custom"), vm.categories.map { it.first })

        SelectionCallback(vm, "myplaylist", 0).invoke()
        await { names().size == 5 }
        assertEquals(listOf("Cams", "Movies", "News", "Sports"), vm.groups.value)
        SelectionCallback(vm, "News", 2).invoke()
        await { names() == listOf("BBC News", "Sky News HD") }
        // The "All" chip clears the group; the search text narrows the whole category.
        vm.query.value = "arena"
        ActionCallback(vm, 3).invoke()
        await { names() == listOf("Sports Arena 1") }
        // iptv-org channels are filed under each of their ';'-separated groups.
        // The search text is read when the category's channels arrive, which may be at once when they are cached.
        vm.query.value = ""
        SelectionCallback(vm, "iptvorg", 0).invoke()
        await { vm.selectedCategory.value == "iptvorg" && names().size == 3 }
        assertEquals(listOf("Animation", "General", "Kids", "News", "Sports"), vm.groups.value)

        // A playlist address plays as it is; an ntv:// link plays the stream its embed page names.
        val arena = IptvChannel("Arena Sport 1", "ntv://Arena Sport 1|51|cdnlive|", source = "ntv")
        val messages = mutableListOf<String>()
        vm.viewModelScope.launch { vm.messages.collect { messages += it } }
        vm.openChannel(vm.channels.value.first(), onOpen)
        vm.openChannel(arena, onOpen)
        vm.openChannel(IptvChannel("Racing Live", "ntv://Racing Live|90|dlhd|"), onOpen)
        await { opened.size == 2 && messages.isNotEmpty() }
        val first = vm.channels.value.first()
        assertEquals(listOf(first.url, first.name, emptyMap<String, String>(), "hls", first.url), opened[0])
        assertEquals("https://embed.example/hls/51/hd/index.m3u8", opened[1][0])
        assertEquals("https://embed.example/embed/51/hd", (opened[1][2] as Map<*, *>)["Referer"])
        assertEquals(app.getString(com.app.mlounge.R.string.livetv_resolve_failed_name, "Racing Live"), messages.single())
        assertEquals("Racing Live", vm.chosenChannel.value!!.name)
    }

    @Test
    fun theAppStartsRegenerationListsTheIptvOrgChannels() {
        SelectionCallback(vm, "iptvorg", 0).invoke()
        await { vm.selectedCategory.value == "iptvorg" && names().size == 3 }
        assertEquals(listOf("Animation", "General", "Kids", "News", "Sports"), vm.groups.value)
    }

    @Test
    fun portalSearchShowsOnlyTheLiveChannels() {
        val tvGen = (graph.channelRepository.get() as ChannelRepository).tvGen
        runBlocking { PortalValidator.validate(tvGen, 20) { _, _, _ -> } }
        val messages = mutableListOf<String>()
        vm.viewModelScope.launch { vm.messages.collect { messages += it } }
        vm.tvGenQuery.value = "News"
        ActionCallback(vm, 1).invoke()
        await { messages.isNotEmpty() }
        assertEquals(listOf("BBC News", "Sky News HD", "World News 24"), names())
        assertEquals(app.getString(com.app.mlounge.R.string.livetv_live_of, 3, 5), messages.single())
        assertTrue(!vm.tvGenRunning.value && vm.tvGenStatus.value.isEmpty())

        // Only the chosen portal is searched.
        vm.tvGenSelected.value = "Portal Two"
        ActionCallback(vm, 1).invoke()
        await { messages.size == 2 }
        assertEquals(listOf("World News 24"), names())
    }

    @Test
    fun favouriteChannelsMakeTheCustomCategory() {
        val sky = IptvChannel("Sky News HD", "http://portal-one.example/live/viewer/tv123/101.ts", category = "News", source = "myplaylist")
        val arena = IptvChannel("Arena Sport 1", "ntv://Arena Sport 1|51|cdnlive|", category = "cdnlive", source = "ntv")
        SelectionCallback(vm, "custom", 0).invoke()
        await { vm.selectedCategory.value == "custom" && !vm.loading.value }
        assertEquals(emptyList<String>(), names())

        vm.toggleFavorite(sky)
        vm.toggleFavorite(arena)
        await { names() == listOf("Arena Sport 1", "Sky News HD") }
        assertEquals(listOf("News", "cdnlive"), vm.groups.value)
        // A second toggle takes the channel out again.
        vm.toggleFavorite(sky)
        await { names() == listOf("Arena Sport 1") }
        vm.toggleFavorite(sky)
        await { names() == listOf("Arena Sport 1", "Sky News HD") }
    }

    @Test
    fun aMatchPlaysItsOnlyStreamOffersSeveralAndReportsNone() {
        val messages = mutableListOf<String>()
        vm.viewModelScope.launch { vm.messages.collect { messages += it } }
        vm.openMatch(NtvMatch(id = "77", title = "Globe Cup", provider = "cdnlive"), onOpen)
        await { opened.size == 1 && vm.sportsMessage.value == null }
        assertEquals(listOf("https://embed.example/hls/77/hd/index.m3u8", "Globe Cup"), opened[0].take(2))
        assertEquals("hls", opened[0][3])

        vm.openMatch(NtvMatch(id = "51", title = "Arena Derby", provider = "cdnlive"), onOpen)
        await { vm.sportsPicker.value != null }
        assertEquals(listOf("Arena Sport 1 HD", "Arena Sport 1 SD"), vm.sportsPicker.value!!.streams.map { it.label })
        vm.chooseSportsStream(vm.sportsPicker.value!!.streams[1], onOpen)
        await { opened.size == 2 }
        assertEquals("https://embed.example/hls/51/sd/index.m3u8", opened[1][0])
        assertEquals(null, vm.sportsPicker.value)

        vm.openMatch(NtvMatch(id = "90", title = "Grand Prix", provider = "dlhd"), onOpen)
        await { messages.isNotEmpty() && vm.sportsMessage.value == null }
        assertEquals(app.getString(com.app.mlounge.R.string.livetv_no_streams, "Grand Prix"), messages.single())
    }

    @Test
    fun anEarthCamChannelPlaysTheStreamItsPageNames() {
        val messages = mutableListOf<String>()
        vm.viewModelScope.launch { vm.messages.collect { messages += it } }
        val page = "https://www.earthcam.com/usa/newyork/timessquare/?cam=tsrobo1"
        vm.openChannel(IptvChannel("Times Square Robo Cam", page), onOpen)
        await { opened.size == 1 && vm.resolvingName.value == null }
        assertEquals(listOf("https://videos-3.earthcam.com/fecnetwork/tsrobo1.flv/playlist.m3u8", "Times Square Robo Cam"), opened[0].take(2))
        assertEquals(page, (opened[0][2] as Map<*, *>)["Referer"])
        // An offline cam's page names no stream.
        vm.openChannel(IptvChannel("Rialto Bridge", "https://www.earthcam.com/world/italy/venice/?cam=rialto"), onOpen)
        await { messages.isNotEmpty() }
        assertEquals(app.getString(com.app.mlounge.R.string.livetv_resolve_failed_name, "Rialto Bridge"), messages.single())
    }
}
