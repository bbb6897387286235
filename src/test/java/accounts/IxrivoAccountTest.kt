package accounts

import app.di2.NetworkModule
import ixrivo.IxrivoApi
import ixrivo.IxrivoManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IxrivoAccountTest {
    private val manager = IxrivoManager(
        NetworkModule.ixrivoRetrofit(StubApproval.client).create(IxrivoApi::class.java), StubApproval.prefs()
    )

    @Test
    fun deviceCodeApprovedOnThePinPageSignsInAndListsSync() = runBlocking {
        val code = manager.requestDeviceCode()
        assertEquals("https://ixrivo.com/pin", code.getVerificationUrl())
        assertNull(manager.pollToken(code.deviceCode!!, "YOUR_IXRIVO_CLIENT_ID"))
        assertFalse(manager.isLoggedIn())

        assertEquals(200, StubApproval.answer(code.getVerificationUrl(), "user_code", code.userCode!!))
        assertTrue(manager.pollToken(code.deviceCode!!, "YOUR_IXRIVO_CLIENT_ID")!!.accessToken!!.isNotBlank())
        assertTrue(manager.isLoggedIn())
        assertEquals(true, manager.getUserSettings().user?.isPremium)

        val before = manager.getAllItems()
        assertTrue(before.mapNotNull { (it.movie ?: it.show ?: it.anime)?.ids?.tmdbId }.containsAll(listOf("27205", "1396", "30991")))
        manager.addToWatchlist("603", "movie")
        manager.markWatchedOnIxrivo("1396", "tv_1396", 2, 3)
        manager.refreshMovieEntry(27205, "movie")
        val after = manager.getAllItems().associate { ((it.movie ?: it.show ?: it.anime)?.ids?.tmdbId) to it.status }
        assertEquals("plantowatch", after["603"])
        assertEquals("watching", after["1396"])
        assertEquals("dropped", after["27205"])
    }

    @Test
    fun deniedCodeEndsThePollWithAnError() = runBlocking {
        val code = manager.requestDeviceCode()
        StubApproval.answer(code.getVerificationUrl(), "user_code", code.userCode!!, approve = false)
        try {
            manager.pollToken(code.deviceCode!!, "YOUR_IXRIVO_CLIENT_ID")
            fail("a denied code must not read as pending")
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!.contains("access_denied"))
        }
        assertFalse(manager.isLoggedIn())
    }
}
