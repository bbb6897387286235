package accounts

import app.di2.NetworkModule
import com.app.mlounge.data.remote.trakt.TraktApi
import com.app.mlounge.data.remote.trakt.TraktManager
import com.app.mlounge.data.remote.trakt.TraktSyncManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TraktAccountTest {
    private val manager = TraktManager(NetworkModule.traktRetrofit(StubApproval.client).create(TraktApi::class.java), StubApproval.prefs())

    @Test
    fun deviceCodeSignInThenPushedHistoryComesBackOnSync() = runBlocking {
        val code = manager.requestDeviceCode()
        assertNull(manager.pollDeviceToken(code.deviceCode))
        StubApproval.answer(code.verificationUrl, "user_code", code.userCode)
        manager.pollDeviceToken(code.deviceCode)
        assertTrue(manager.isConnected())
        assertEquals("trakt-viewer", manager.getUserSettings()?.user?.username)
        // A used code is refused from then on.
        assertTrue(runCatching { manager.pollDeviceToken(code.deviceCode) }.isFailure)

        val sync = TraktSyncManager(manager)
        sync.addToHistory("tv_1396_s2_e3", null, 2, 3)
        sync.addToWatchlist("movie_27205", "27205")
        sync.removeFromWatchlist("movie_603")
        delay(1500)
        sync.sync(true, true)
        val episode = sync.history.value.last { it.show?.ids?.tmdb == 1396 }
        assertEquals(2, episode.episode?.season)
        assertEquals(3, episode.episode?.number)
        val watchlist = sync.watchlist.value.map { it.movie?.ids?.tmdb }
        assertTrue(27205 in watchlist && 603 !in watchlist)
        sync.release()
    }

    @Test
    fun deniedCodeIsRefusedAndKeysOfOtherKindsAreNotPushed() = runBlocking {
        val code = manager.requestDeviceCode()
        StubApproval.answer(code.verificationUrl, "user_code", code.userCode, approve = false)
        assertTrue(runCatching { manager.pollDeviceToken(code.deviceCode) }.isFailure)

        assertNull(TraktSyncManager.syncItems("live_tv_44", null, null, null))
        assertEquals(42, TraktSyncManager.syncItems("anime_tv_42", "abc", 1, null)!!.shows!!.single().ids.tmdb)
        assertNull(TraktSyncManager.syncItems("anime_tv_42", null, 1, null)!!.shows!!.single().seasons)
        assertEquals(7, TraktSyncManager.syncItems("anime_movie_9", "7", null, null)!!.movies!!.single().ids.tmdb)
    }
}
