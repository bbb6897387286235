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
import app.state.SearchViewModel
import skin.SkinLayout
import skin.ThemeColors
import com.app.mlounge.data.remote.model.MusicAlbum
import com.app.mlounge.CinemaHQApp
import g8.ChipItem
import g8.Navigator
import kotlinx.coroutines.cancel
import app.flow.ConfigHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Through the nav host's search route: a query lists each tab's results as typed cards (the grid's sections, HomeSectionsBuilder), and a result opens its detail. */
@RunWith(RobolectricTestRunner::class)
class SearchRouteTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    // The section menu above the screen has "Movies" and "TV shows" entries too: its row is left out.
    private fun clickable(tree: RecordedNode, label: String): RecordedNode {
        val nodes = generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
        val menu = nodes.firstOrNull { node -> node.children.any { it.onClick != null && it.find("Downloads") != null } }?.children.orEmpty().toSet()
        return nodes.first { it !in menu && it.onClick != null && it.find(label) != null }
    }

    @Test
    fun typingAQueryListsTheTabsResultsAndAResultOpensItsDetail() {
        val search = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[SearchViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("search")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        try {
            fun type(query: String) = tree.target("Search") { it.onValueChange != null }!!.input(query)
            type("frieren")
            await { tree.find("Type at least 2 characters to search") == null }
            clickable(tree, "Anime").click()
            await { tree.find("Frieren: Beyond Journey's End") != null }
            assertNotNull(clickable(tree, "Frieren: Beyond Journey's End").find("Anime"))
            // The card's image address is no text of it.
            assertNull(tree.find("https://anime-api.example/media/frieren.jpg"))

            type("harbor")
            clickable(tree, "Movies").click()
            await { tree.find("The Silent Harbor") != null }
            assertNotNull(clickable(tree, "Harbor Lights").find("Movie"))

            clickable(tree, "TV shows").click()
            await { tree.find("Harbor Watch") != null }
            assertNotNull(clickable(tree, "Harbor Watch").find("TV"))
            clickable(tree, "Harbor Watch").click()
            await { navigator.currentBackStackEntry!!.destination.startsWith("tv_detail") }
            assertEquals(search.tvShows.value.single().id, (navigator.currentBackStackEntry as ChipItem).arguments.bundle!!.getInt("tvId"))
        } finally {
            search.viewModelScope.cancel()
        }
    }

    /** The grid's paging effect (BackgroundJob kind 4): the grid's end reached, the anime tab's second page joins the first. */
    @Test
    fun theGridsEndLoadsTheTabsNextPage() {
        val search = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[SearchViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("search")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        try {
            tree.target("Search") { it.onValueChange != null }!!.input("mushishi")
            clickable(tree, "Anime").click()
            await { tree.find("Mushishi Special: Hihamukage") != null }
            assertEquals(2, search.animePage)
        } finally {
            search.viewModelScope.cancel()
        }
    }

    @Test
    fun theGamesTabListsThePlatformsGamesAndTheMusicTabsAlbumOpensItsPlayer() {
        val search = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[SearchViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("search")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        try {
            tree.target("Search") { it.onValueChange != null }!!.input("harbor")
            clickable(tree, "Games").click()
            await { tree.find("Star Harbor") != null }
            // The section's leading item: the platform chips, the selected one (SNES) marked.
            assertNotNull(tree.find("[SNES]"))
            assertNotNull(clickable(tree, "Star Harbor").find("1993"))

            clickable(tree, "Music").click()
            await { tree.find("Night Ferry") != null }
            assertEquals(listOf("Night Ferry", "Low Tide"), search.albums.value.map { (it as MusicAlbum).title })
            clickable(tree, "Night Ferry").click()
            await { navigator.currentBackStackEntry!!.destination.startsWith("music_player") }
        } finally {
            search.viewModelScope.cancel()
        }
    }

    @Test
    fun underTheCflixSkinTheAnimeAndAdultTabsDrawTheirCardsAndAResultOpensItsDetail() {
        runBlocking { (graph.preferences.get() as ConfigHolder).setAdultInSearch(true) }
        ThemeColors.style = SkinLayout.CFLIX
        val search = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[SearchViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("search")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        try {
            fun type(query: String) = tree.target("Search") { it.onValueChange != null }!!.input(query)
            type("sunset")
            await { tree.find("Type at least 2 characters to search") == null }
            clickable(tree, "Adult").click()
            await { tree.find("Sunset Beach Walk 1") != null }
            assertNotNull(clickable(tree, "Sunset Beach Walk 1").find(search.epornerVideos.value.first { it.title == "Sunset Beach Walk 1" }.duration!!))

            type("frieren")
            clickable(tree, "Anime").click()
            await { tree.find("Frieren: Beyond Journey's End") != null }
            assertNotNull(clickable(tree, "Frieren: Beyond Journey's End").find("Anime"))
            clickable(tree, "Frieren: Beyond Journey's End").click()
            await { navigator.currentBackStackEntry!!.destination.startsWith("anime_detail") }
        } finally {
            search.viewModelScope.cancel()
            ThemeColors.style = SkinLayout.CLASSIC
            runBlocking { (graph.preferences.get() as ConfigHolder).setAdultInSearch(false) }
        }
    }

    @Test
    fun anAdultResultOpensItsDetailWhenSearchShowsAdult() {
        runBlocking { (graph.preferences.get() as ConfigHolder).setAdultInSearch(true) }
        val search = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))[SearchViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("search")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        val tree = compositionOf(activity)!!.root
        try {
            tree.target("Search") { it.onValueChange != null }!!.input("sunset")
            await { tree.find("Type at least 2 characters to search") == null }
            clickable(tree, "Adult").click()
            await { tree.find("Sunset Beach Walk 1") != null }
            clickable(tree, "Sunset Beach Walk 1").click()
            await { navigator.currentBackStackEntry!!.destination.startsWith("adult_detail") }
        } finally {
            search.viewModelScope.cancel()
            runBlocking { (graph.preferences.get() as ConfigHolder).setAdultInSearch(false) }
        }
    }
}
