package app.catalog

import accounts.StubApproval
import app.data.db.PlaylistStore
import app.di2.NetworkModule
import app.storage.entity.Profile
import app.storage.entity.WatchlistItem
import com.app.mlounge.data.local.AppDatabase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Two devices signed in to one online account sync through the profile service of the stubs server. */
@RunWith(RobolectricTestRunner::class)
class CloudSyncTest {
    private val api = NetworkModule.profileRetrofit(StubApproval.client).create(ApiService::class.java)
    private val phone = AppDatabase.build(RuntimeEnvironment.getApplication(), null)
    private val tv = AppDatabase.build(RuntimeEnvironment.getApplication(), null)

    private fun manager(db: AppDatabase) = ProfileManager(db.preferenceStore(), api, db.cacheStore(), db.historyRepository(),
        db.watchProgressStore(), db.favouriteQueries(), db.playlistSource(), db.downloadDao())

    private fun sync(db: AppDatabase) = CloudSyncManager(api, db.preferenceStore(), db.cacheStore(), db.historyRepository(),
        db.watchProgressStore(), db.favouriteQueries(), db.playlistSource() as PlaylistStore)

    @After
    fun close() {
        phone.close()
        tv.close()
    }

    @Test
    fun aWatchlistRowAddedOnOneDeviceReachesTheOtherAfterBothSync() = runBlocking {
        val onPhone = manager(phone).loginOnlineProfile("family", "correct horse", "Phone", null).first!!
        phone.cacheStore().update(WatchlistItem(onPhone.id, "tv_1399", "tv", "Thrones"))
        val phoneSync = sync(phone)
        phoneSync.syncProfile(onPhone, false)
        assertTrue(phoneSync.favoritesFlow.value is SyncSuccess)

        val onTv = manager(tv).loginOnlineProfile("family", "correct horse", "TV", null).first!!
        val tvSync = sync(tv)
        tvSync.syncProfile(onTv, true)
        val row = tv.cacheStore().getAll(onTv.id).single { it.contentId == "tv_1399" }
        assertEquals("tv" to "Thrones", row.contentType to row.title)
        // The next sync asks only for what changed after this one.
        assertEquals((tvSync.favoritesFlow.value as SyncSuccess).lastSyncTimeMs, tv.preferenceStore().getById(onTv.id)!!.lastServerTimeMs)
    }

    @Test
    fun aWatchlistChangeWhileObservedIsSyncedOnceChangesPause() = runBlocking {
        val profiles = manager(phone)
        val onPhone = profiles.loginOnlineProfile("family", "correct horse", "Phone", null).first!!
        val phoneSync = sync(phone)
        // As the DI joins them: selecting the online profile starts its observer.
        phoneSync.followProfile(profiles.activeProfileFlow)
        profiles.selectProfile(onPhone)
        // The observer's first emission is the current state, which starts no sync.
        delay(1000)
        phone.cacheStore().update(WatchlistItem(onPhone.id, "movie_603", "movie", "The Matrix"))
        delay(1000)
        assertFalse(phoneSync.favoritesFlow.value is SyncSuccess)
        withTimeout(15_000) { phoneSync.favoritesFlow.first { it is SyncSuccess } }
        // Switching to a local profile stops the observer and starts none.
        val observer = phoneSync.autoSyncJob!!
        profiles.selectProfile(Profile("local", "Kids"))
        delay(500)
        assertTrue(observer.isCancelled && phoneSync.autoSyncJob === observer)

        val onTv = manager(tv).loginOnlineProfile("family", "correct horse", "TV", null).first!!
        sync(tv).syncProfile(onTv, true)
        assertEquals("The Matrix", tv.cacheStore().getAll(onTv.id).single { it.contentId == "movie_603" }.title)
    }
}
