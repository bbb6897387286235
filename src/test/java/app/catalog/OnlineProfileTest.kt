package app.catalog

import accounts.StubApproval
import app.di2.NetworkModule
import app.storage.entity.HistoryItem
import com.app.mlounge.data.local.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Online profiles against the profile service of the stubs server. */
@RunWith(RobolectricTestRunner::class)
class OnlineProfileTest {
    private val db = AppDatabase.build(RuntimeEnvironment.getApplication(), null)
    private val manager = ProfileManager(
        db.preferenceStore(), NetworkModule.profileRetrofit(StubApproval.client).create(ApiService::class.java), db.cacheStore(),
        db.historyRepository(), db.watchProgressStore(), db.favouriteQueries(), db.playlistSource(), db.downloadDao(),
    )

    @After
    fun close() = db.close()

    @Test
    fun loginSavesTheOnlineProfileAndA401FromMeDeletesItWithItsData() = runBlocking {
        // The manager's own first load runs in the background: waited for, so it can't meet the calls below.
        withTimeout(5_000) { manager.profileListFlow.first { it.isNotEmpty() } }
        val (profile, error) = manager.loginOnlineProfile("Family", "correct horse", "Android Device", null)
        assertNull(error)
        assertTrue(profile!!.online)
        assertEquals("https://streamhub.example/img/avatars/301.png", profile.avatarUrl)
        manager.selectProfile(profile)
        db.historyRepository().refreshHistory(HistoryItem(profile.id, "movie_1", "movie", "One"))

        manager.refreshOnlineProfiles()
        assertTrue(manager.profileListFlow.value.any { it.id == profile.id })
        assertNull(manager.sessionExpiredEvent.value)

        manager.saveLocalProfile(profile.copy(token = "ended-session"))
        manager.refreshOnlineProfiles()
        assertEquals(ProfileManager.SessionExpiredEvent(profile.id, "family"), manager.sessionExpiredEvent.value)
        assertEquals(listOf("default_profile"), manager.profileListFlow.value.map { it.id })
        assertEquals(0, db.historyRepository().getAll(profile.id).size)
    }

    @Test
    fun wrongPasswordAndTakenNamesGiveTheServersMessage() = runBlocking {
        assertEquals(Pair(null, "Wrong username/email or password"), manager.loginOnlineProfile("family", "wrong", "Android Device", null))
        assertEquals("Username or email already registered",
            manager.registerOnlineProfile("Family", "new@mail.example", "secret1", "Android Device", null).second)
    }
}
