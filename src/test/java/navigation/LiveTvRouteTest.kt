package navigation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.di2.AppComponent
import app.di2.ViewModelFactory
import app.player.PlayerViewModel
import app.flow.ConfigHolder
import app.guide.EpgRepository
import app.state.ChannelListViewModel
import app.state.IptvViewModel
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.edit
import com.app.mlounge.CinemaHQApp
import com.app.mlounge.data.iptv.PlaylistManager
import g8.Navigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's graph, the live-TV grid shows a category's channels as cards, and a card plays its channel. */
@RunWith(RobolectricTestRunner::class)
class LiveTvRouteTest {
    private val app = RuntimeEnvironment.getApplication() as CinemaHQApp
    private val graph = app.get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private lateinit var tree: RecordedNode
    private lateinit var player: PlayerViewModel

    @After
    fun stopPlayer() = player.viewModelScope.cancel()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: " + (if (::tree.isInitialized) tree.print() else "") }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun click(label: String) {
        tree.target(label) { it.onClick != null }!!.click()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val models by lazy { ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory)) }

    /** The live-TV route with iptv-org's channels shown, or [category]'s once [shown] shows. */
    private fun openIptvOrg(category: String = "iptvorg", shown: String = "World News (720p)"): Navigator {
        runBlocking { app.playlistRegen.join() }
        models[ChannelListViewModel::class.java]
        player = models[PlayerViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("live_tv")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        tree = compositionOf(activity)!!.root
        await { tree.find("iptvorg") != null }
        await { tree.find(category) != null }
        click(category)
        await { tree.find(shown) != null }
        return navigator
    }

    private fun texts(node: RecordedNode): List<String> = listOfNotNull(node.text) + node.children.flatMap { texts(it) }

    @Test
    fun aCategorysChannelsShowAsCardsAndACardPlaysItsChannel() {
        val navigator = openIptvOrg()

        // Each card: the channel's logo (or the live-TV icon), its name and its iptv-org groups.
        val card = tree.target("World News (720p)") { it.onClick != null }!!
        assertEquals("Card", card.kind)
        assertTrue(card.find("News, General") != null)
        assertTrue(tree.find("Kids, Animation") != null)

        card.click()
        await { navigator.currentBackStackEntry!!.destination.startsWith("player?") }
        await { tree.find("Player subtitles") != null }
        assertTrue(tree.find("World News (720p)") != null)
    }

    @Test
    fun aLongClickOnACardMakesTheChannelAFavourite() {
        openIptvOrg()
        tree.target("World News (720p)") { it.onLongClick != null }!!.longClick()
        shadowOf(Looper.getMainLooper()).idle()
        click("custom")
        await { tree.find("Kids, Animation") == null && tree.find("World News (720p)") != null }
        // The favourites list files the channel under its first group.
        assertTrue(tree.find("News") != null)
        assertEquals(null, tree.find("Kids Time"))
    }

    @Test
    fun theTvGenSearchShowsTheLiveChannelsOfItsQuery() {
        openIptvOrg()
        click("tvgen")
        await { tree.find("Livetv search portals hint") != null }
        tree.target("Livetv search portals hint") { it.onValueChange != null }!!.input("news")
        shadowOf(Looper.getMainLooper()).idle()
        // The run button shares the menu's "Search" label and comes after it.
        fun clickables(node: RecordedNode): List<RecordedNode> =
            (if (node.onClick != null && node.find("Search") != null) listOf(node) else emptyList()) + node.children.flatMap { clickables(it) }
        clickables(tree).last().click()
        // Euro News and Night News are offline, so the probe drops them.
        await { tree.find("Euro News") == null && tree.find("Sky News HD") != null }
        assertTrue(tree.find("BBC News") != null && tree.find("World News 24") != null)
        assertEquals(null, tree.find("Movie Night"))
    }

    @Test
    fun aSyncedGuideShowsTheCurrentAndNextProgrammeOfTheChannelsItCovers() {
        runBlocking { app.playlistRegen.join() }
        val iptv = models[IptvViewModel::class.java]
        val config = graph.preferences.get() as ConfigHolder
        iptv.setSourceType("m3u")
        iptv.setM3uUrl("https://playlists.example/tv.m3u")
        iptv.setEpgUrl("https://playlists.example/guide.xml")
        await { runBlocking { config.iptvM3uUrlFlow.first().isNotEmpty() && config.iptvEpgUrlFlow.first().isNotEmpty() } }
        iptv.syncPlaylist()
        val epg = graph.epgRepository.get() as EpgRepository
        await { epg.programs.value.isNotEmpty() }

        openIptvOrg("m3u", "Sky News HD")
        for ((name, id) in listOf("Sky News HD" to "skynews.uk", "BBC News" to "bbcnews.uk")) {
            val (now, next) = epg.nowAndNext(id)
            assertEquals(listOf(name, now!!.title, next!!.title), texts(tree.target(name) { it.onClick != null }!!))
        }
        // The cam is in no guide: its row shows its name alone.
        assertEquals(listOf("Times Square Robo Cam"), texts(tree.target("Times Square Robo Cam") { it.onClick != null }!!))
        iptv.viewModelScope.cancel()
        // The playlists and the settings store are the test process's: what this test set goes.
        // Off the main thread, which keeps running meanwhile (a blocked one could hang the store's write).
        val cleared = CoroutineScope(Dispatchers.IO).async {
            (graph.iptvRepository.get() as PlaylistManager).clearAll()
            config.store.edit { it.clear() }
        }
        await { cleared.isCompleted }
    }

    @Test
    fun theSportsCategoryListsTheServicesMatchesAndAMatchPlaysItsStream() {
        runBlocking { (graph.preferences.get() as ConfigHolder).setNtvApiKey("ntv-demo-key") }
        val navigator = openIptvOrg("sports", "Reds vs Blues")
        assertTrue(tree.find("Town vs City") != null && tree.find("Night Race") != null)

        click("Reds vs Blues")
        await { navigator.currentBackStackEntry!!.destination.startsWith("player?") }
        await { tree.find("Player subtitles") != null }
        assertTrue(tree.find("Reds vs Blues") != null)
    }
}
