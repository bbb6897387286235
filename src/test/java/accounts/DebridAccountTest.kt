package accounts

import app.di2.NetworkModule
import com.app.mlounge.data.remote.debrid.AllDebridApi
import com.app.mlounge.data.remote.debrid.AllDebridManager
import com.app.mlounge.data.remote.debrid.PremiumizeApi
import com.app.mlounge.data.remote.debrid.PremiumizeManager
import com.app.mlounge.data.remote.debrid.RealDebridApi
import com.app.mlounge.data.remote.debrid.RealDebridManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DebridAccountTest {
    private val prefs = StubApproval.prefs()

    @Test
    fun realDebridDeviceCodeGivesCredentialsThenTokenThenUser() = runBlocking {
        val manager = RealDebridManager(NetworkModule.realDebridRetrofit(StubApproval.client).create(RealDebridApi::class.java), prefs)
        val code = manager.requestDeviceCode()
        assertNull(manager.pollForCredentials(code.deviceCode))
        assertNull(manager.fetchUserInfo())

        StubApproval.answer(code.verificationUrl!!, "user_code", code.userCode)
        val (id, secret) = manager.pollForCredentials(code.deviceCode)!!
        assertTrue(id.isNotBlank() && secret.isNotBlank())
        assertTrue(manager.fetchAccessToken(code.deviceCode)!!.accessToken!!.isNotBlank())
        assertEquals("rd-viewer", manager.fetchUserInfo()?.username)
        assertTrue(prefs.getLong(RealDebridManager.KEY_EXPIRY, 0) > System.currentTimeMillis())

        manager.logout()
        assertFalse(manager.isLoggedIn())
        assertNull(manager.fetchUserInfo())
    }

    @Test
    fun realDebridDeniedCodeNeverYieldsCredentials() = runBlocking {
        val manager = RealDebridManager(NetworkModule.realDebridRetrofit(StubApproval.client).create(RealDebridApi::class.java), prefs)
        val code = manager.requestDeviceCode()
        StubApproval.answer(code.verificationUrl!!, "user_code", code.userCode, approve = false)
        assertNull(manager.pollForCredentials(code.deviceCode))
        assertNull(manager.fetchAccessToken(code.deviceCode))
        assertFalse(manager.isLoggedIn())
    }

    @Test
    fun allDebridPinIsPendingThenGivesTheKeyAndAnUnknownPinIsRefused() = runBlocking {
        val manager = AllDebridManager(NetworkModule.allDebridRetrofit(StubApproval.client).create(AllDebridApi::class.java), prefs)
        val pin = manager.requestPin()!!
        assertNull(manager.pollApiKey(pin.pin, pin.check))
        StubApproval.answer(pin.baseUrl!!, "pin", pin.pin)
        assertEquals("ad-key-4f1c2e", manager.pollApiKey(pin.pin, pin.check))
        assertEquals(true, manager.fetchUserInfo()?.isPremium)
        assertTrue(runCatching { manager.pollApiKey("NOPE1234", pin.check) }.isFailure)
    }

    @Test
    fun premiumizeKeyIsCheckedByTheService() = runBlocking {
        val manager = PremiumizeManager(NetworkModule.premiumizeRetrofit(StubApproval.client).create(PremiumizeApi::class.java), prefs)
        manager.saveApiKey(" wrong-key ")
        assertNull(manager.fetchUserInfo())
        manager.saveApiKey("pm-key-77aa01")
        assertEquals("118200", manager.fetchUserInfo()?.customerId)
    }
}
