package app.services

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import app.state.IxrivoUiState
import ixrivo.IxrivoAccount
import ixrivo.IxrivoDeviceCodeResponse
import ixrivo.IxrivoUser
import ixrivo.IxrivoUserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IxrivoServiceContentTest {
    @Test
    fun theDeviceCodeWhileSigningInThenTheAccountAndItsSignOut() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val code = IxrivoDeviceCodeResponse("dev-1", "QX7-42K", "https://ixrivo.com/link", null, null, 600, 5, null)
        val state = mutableStateOf(IxrivoUiState(isPolling = true, authResponse = code))
        val calls = ArrayList<String>()
        activity.setContent {
            IxrivoServiceContent(state.value, onDisconnect = { calls += "disconnect" }, onRetry = { calls += "retry" }, onConnect = { calls += "connect" })
        }
        val tree = compositionOf(activity)!!.root
        assertNotNull(tree.find("Not connected"))
        assertNotNull(tree.find("QX7-42K"))
        assertNotNull(tree.find("Auth hint: https://ixrivo.com/link"))
        generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it.onClick != null && it.find("Retry") != null }.click()

        state.value = IxrivoUiState(
            isLoggedIn = true,
            userSettings = IxrivoUserSettings(IxrivoUser("ixrivo-viewer", null, true), IxrivoAccount(90211, "2024-06-01T08:30:00Z")),
        )
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(tree.find("Connected"))
        assertNotNull(tree.find("Jun 1, 2024"))
        generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { it.onClick != null && it.find("Logout") != null }.click()
        assertEquals(listOf("retry", "disconnect"), calls)
    }
}
