package app.state

import android.os.Looper
import app.catalog.ProfileManager
import app.catalog.ApiService
import app.remote.ObjectFlowContinuation2
import app.remote.RomDownloadLambda
import app.storage.entity.FavouriteGameEntity
import app.ui.games.PlatformSelectLambda
import app.ui.games.ToggleFlagAction
import com.app.mlounge.data.local.AppDatabase
import com.app.mlounge.data.remote.model.GamePlatform
import androidx.lifecycle.viewModelScope
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RomResolverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val db = AppDatabase.build(context, null)
    private val offline = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as ApiService
    private val profiles = ProfileManager(
        db.preferenceStore(), offline, db.cacheStore(), db.historyRepository(), db.watchProgressStore(),
        db.favouriteQueries(), db.playlistSource(), db.downloadDao(),
    )
    private val repo = ObjectFlowContinuation2(OkHttpClient())

    private val resolver = RomResolver(repo, db.favouriteQueries(), profiles, context)

    @After
    fun close() {
        resolver.viewModelScope.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        db.close()
    }

    /** Runs the main looper (the view model's scope) until [done] holds. */
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aPlatformsGamesListAndAFavouriteKeptInFavouriteGames() {
        await { resolver.games.value.isNotEmpty() && resolver.genres.value.isNotEmpty() }
        assertEquals(listOf("Moss Quest", "Moss Quest II", "Star Harbor", "Turbo Kart"), resolver.games.value.map { it.name })

        resolver.selectPlatform(GamePlatform.NES)
        // The platform's own games and genres replace the first platform's, whichever answer comes last.
        await { resolver.games.value.map { it.id } == listOf("cave-hopper", "tiny-tower") && resolver.genres.value == listOf("Platformer", "Puzzle") }
        assertTrue(resolver.endReached.value)

        // The detail screen opens the game as the route names it, then favourites it.
        runBlocking { PlatformSelectLambda(resolver, "nes", "cave-hopper").invoke() }
        await { resolver.detail.value != null && resolver.loadJob!!.isCompleted }
        assertFalse(resolver.romDownloaded.value)
        resolver.toggleFavourite(resolver.detail.value!!)
        await { resolver.favourites.value.isNotEmpty() }
        val kept = runBlocking { db.favouriteQueries().fetchFavourites("default_profile") } as List<*>
        assertEquals(listOf(FavouriteGameEntity::class.java), kept.map { it!!.javaClass })
        with(kept.single() as FavouriteGameEntity) { assertEquals(listOf("cave-hopper", "nes", "Cave Hopper", "1990"), listOf(slug, platform, name, year)) }

        // The favourites toggle of the filter bar shows them instead of the catalogue.
        ToggleFlagAction(resolver, 0).invoke()
        assertTrue(resolver.flagState.value)
    }

    @Test
    fun unfavouritingSoftDeletesTheRowAndADownloadedRomCountsAsAvailable() {
        resolver.selectPlatform(GamePlatform.NES)
        runBlocking { PlatformSelectLambda(resolver, "nes", "tiny-tower").invoke() }
        await { resolver.detail.value != null && resolver.loadJob!!.isCompleted }
        val game = resolver.detail.value!!
        resolver.toggleFavourite(game)
        await { resolver.favourites.value.size == 1 }
        resolver.toggleFavourite(game)
        await { resolver.favourites.value.isEmpty() }
        val row = (runBlocking { db.favouriteQueries().fetchFavourites("default_profile") } as List<*>).single() as FavouriteGameEntity
        assertTrue(row.isDeleted)

        // The ROM is saved as the download task saves it; the detail then finds it.
        val romsDir = File(context.filesDir, "roms").apply { mkdirs() }
        runBlocking {
            val body = withContext(Dispatchers.IO, RomDownloadLambda(GamePlatform.NES.id, game.romId, resolver.repository, null)) as ResponseBody
            withContext(Dispatchers.IO, SaveRomFile(body, File(romsDir, "tiny-tower.nes"), resolver, null))
        }
        assertEquals(1f, resolver.downloadProgress.value)
        assertTrue(resolver.isAvailable("tiny-tower"))
        runBlocking { PlatformSelectLambda(resolver, "nes", "tiny-tower").invoke() }
        await { resolver.loadJob!!.isCompleted }
        assertTrue(resolver.romDownloaded.value)
    }
}
