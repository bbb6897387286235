package app.ui.games

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.lifecycle.viewModelScope
import app.catalog.ApiService
import app.catalog.ProfileManager
import app.remote.ObjectFlowContinuation2
import app.state.RomResolver
import app.storage.entity.FavouriteGameEntity
import com.app.mlounge.data.local.AppDatabase
import com.app.mlounge.emulator.EmulatorActivity
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameScreensTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val db = AppDatabase.build(activity, null)
    private val offline = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as ApiService
    private val profiles = ProfileManager(
        db.preferenceStore(), offline, db.cacheStore(), db.historyRepository(), db.watchProgressStore(),
        db.favouriteQueries(), db.playlistSource(), db.downloadDao(),
    )
    private val resolver = RomResolver(ObjectFlowContinuation2(OkHttpClient()), db.favouriteQueries(), profiles, activity)

    @After
    fun close() {
        resolver.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aGameOpenedFromTheGridIsDownloadedAndPlayedFromItsDetail() {
        var opened: Pair<String, String>? = null
        activity.setContent { GamesScreen(onGameClick = { id, platform -> opened = id to platform }, viewModel = resolver) }
        var tree = compositionOf(activity)!!.root
        await { tree.find("Moss Quest") != null }
        // The cell is the clickable surface around the cover, which carries the game's name.
        val cell = generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { node -> node.onClick != null && node.find("Moss Quest") != null && node.children.size == 1 }
        cell.click()
        assertEquals("moss-quest" to "snes", opened)

        activity.setContent { GameDetailScreen(opened!!.first, opened!!.second, onBack = {}, viewModel = resolver) }
        tree = compositionOf(activity)!!.root
        await { tree.find("Fernworks") != null }
        val rom = File(File(activity.filesDir, "roms"), "moss-quest.sfc")
        rom.delete()
        // The detail's cards (GameDetailContent2): Download, then Play; Favourite adds the game to the profile's favourites.
        val card = { label: String ->
            generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
                .flatten().last { it.onClick != null && it.find(label) != null }
        }
        card("Download").click()
        await { rom.isFile && !resolver.isDownloading.value && tree.find("Game downloaded") != null }
        card("Play").click()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EmulatorActivity::class.java.name, started.component!!.className)
        assertEquals(rom.absolutePath, started.getStringExtra("rom_path"))
        assertTrue(rom.readBytes().isNotEmpty())
        card("Favourite").click()
        await { tree.find("Unfavourite") != null }
        assertEquals(listOf("moss-quest"), resolver.favourites.value.map { it.slug })
        card("Unfavourite").click()
        await { tree.find("Unfavourite") == null && resolver.favourites.value.isEmpty() }
        // Leaving the detail clears it (DetailCallback 0's DisposeHandle), so the next one starts from loading.
        activity.setContent { }
        await { resolver.detail.value == null }
    }

    /** The filter panel (GameDetailScreen over DetailCallback) narrows the grid by genre; its "all" entry widens it again. */
    @Test
    fun theGenreFilterNarrowsTheGridAndAllGenresRestoresIt() {
        activity.setContent { GamesScreen(onGameClick = { _, _ -> }, viewModel = resolver) }
        val tree = compositionOf(activity)!!.root
        val nodes = { generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten() }
        val clickOn = { text: String -> nodes().last { it.onClick != null && it.find(text) != null }.click() }
        await { tree.find("Star Harbor") != null && tree.find("RPG") == null && resolver.genres.value.isNotEmpty() }
        clickOn("Genre")
        await { tree.find("RPG") != null }
        clickOn("RPG")
        await { tree.find("Star Harbor") == null && tree.find("Moss Quest II") != null }
        assertEquals("RPG", resolver.searchQuery.value)
        assertTrue(tree.find("Moss Quest") != null && tree.find("Turbo Kart") == null)
        clickOn("RPG")
        await { tree.find("Filter all genres") != null }
        clickOn("Filter all genres")
        await { tree.find("Star Harbor") != null && tree.find("Turbo Kart") != null }
        assertEquals(null, resolver.searchQuery.value)
    }

    /** The favourites switch (ToggleFlagAction) shows the platform's favourite games instead of the catalogue, and back. */
    @Test
    fun theFavouritesSwitchShowsOnlyTheFavouriteGames() {
        runBlocking { db.favouriteQueries().insert(FavouriteGameEntity("default_profile", "moss-quest-ii", "snes", "Moss Quest II", null, "1997", 0L, false, 0L)) }
        activity.setContent { GamesScreen(onGameClick = { _, _ -> }, viewModel = resolver) }
        val tree = compositionOf(activity)!!.root
        val favouritesSwitch = { tree.target("FavoriteBorder") { it.onClick != null } ?: tree.target("Favorite") { it.onClick != null }!! }
        await { tree.find("Star Harbor") != null && resolver.favourites.value.isNotEmpty() }
        favouritesSwitch().click()
        await { tree.find("Star Harbor") == null && tree.find("Moss Quest II") != null }
        assertEquals(listOf("moss-quest-ii"), resolver.games.value.map { it.id })
        favouritesSwitch().click()
        await { tree.find("Star Harbor") != null }
    }
}

