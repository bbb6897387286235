package app.catalog

import app.data.db.KeyStatement
import app.storage.entity.ChannelEntry
import app.storage.entity.DownloadEntity
import app.storage.entity.FavouriteGameEntity
import app.storage.entity.HistoryItem
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.local.AppDatabase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProfileManagerTest {
    private val db = AppDatabase.build(RuntimeEnvironment.getApplication(), null)
    private val offline = Proxy.newProxyInstance(ApiService::class.java.classLoader, arrayOf(ApiService::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as ApiService
    private val manager = ProfileManager(
        db.preferenceStore(), offline, db.cacheStore(), db.historyRepository(), db.watchProgressStore(),
        db.favouriteQueries(), db.playlistSource(), db.downloadDao(),
    )

    @After
    fun close() = db.close()

    /** Writes one row of each profile-scoped table for [profileId]. */
    private suspend fun fill(profileId: String) {
        db.historyRepository().refreshHistory(HistoryItem(profileId, "movie_1", "movie", "One"))
        db.cacheStore().update(WatchlistItem(profileId, "tv_2", "tv", "Two"))
        db.watchProgressStore().saveProgress(ChannelEntry(profileId, "movie_1", 10, 100))
        u0.b_2.o(db, false, true) { connection: c9.a_2 ->
            db.favouriteQueries()._writeScope.insert(connection, FavouriteGameEntity(profileId, "zelda", "nes", "Zelda", null, null, 1, false, 1))
        }
        db.downloadDao().saveDownloads(
            DownloadEntity(0, profileId, "https://cdn.example/a.mp4", "a.mp4", "A", "movie", null, null, null, null,
                totalBytes = 0, filePath = null, headers = null, addedAt = 1, completedAt = null, tmdbId = 1, season = 0, episode = 0)
        )
    }

    private suspend fun rowsOf(profileId: String): List<Int> = listOf(
        (u0.b_2.o(db, true, false, KeyStatement(profileId, 6)) as List<*>).size,
        (u0.b_2.o(db, true, false, KeyStatement(profileId, 20)) as List<*>).size,
        (db.watchProgressStore().progressFlow(profileId) as List<*>).size,
        (db.favouriteQueries().fetchFavourites(profileId) as List<*>).size,
        (db.downloadDao().observeDownloads().first() as List<*>).count { (it as DownloadEntity).profileId == profileId },
    )

    @Test
    fun profileCreatedSelectedAndDeletedTakesItsRowsWithIt() = runBlocking {
        // The manager's own first load runs in the background; it is waited for so it can't
        // overwrite the list after the profile below is created.
        withTimeout(5_000) { manager.profileListFlow.first { it.isNotEmpty() } }
        val kid = manager.createLocalProfile("Kid", "avatar_3")
        manager.selectProfile(kid)
        assertEquals(kid.id, manager.activeProfileId)
        assertEquals(listOf("default_profile", kid.id), manager.profileListFlow.value.map { it.id })

        fill(kid.id)
        fill("default_profile")
        assertEquals(listOf(1, 1, 1, 1, 1), rowsOf(kid.id))

        manager.deleteLocalProfile(kid)
        assertEquals("default_profile", manager.activeProfileId)
        assertEquals(listOf("default_profile"), manager.profileListFlow.value.map { it.id })
        assertEquals(listOf(0, 0, 0, 0, 0), rowsOf(kid.id))
        assertEquals(listOf(1, 1, 1, 1, 1), rowsOf("default_profile"))
    }

    @Test
    fun movingAProfileUpSwapsItWithTheOneAbove() = runBlocking {
        withTimeout(5_000) { manager.profileListFlow.first { it.isNotEmpty() } }
        val a = manager.createLocalProfile("A", "avatar_2")
        val b = manager.createLocalProfile("B", "avatar_3")
        manager.moveProfileUp(manager.profileListFlow.value.first { it.id == b.id })
        assertEquals(listOf("default_profile", b.id, a.id), manager.profileListFlow.value.map { it.id })

        manager.moveProfileUp(manager.profileListFlow.value.first { it.id == "default_profile" })
        assertEquals(listOf("default_profile", b.id, a.id), manager.profileListFlow.value.map { it.id })
    }
}
