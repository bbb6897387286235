package app.services

import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import app.state.IxrivoUiState
import ixrivo.IxrivoAccount
import ixrivo.IxrivoDeviceCodeResponse
import ixrivo.IxrivoUser
import ixrivo.IxrivoUserSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Ixrivo account panel shows sign-in, the device code, or the account, by its state. */
@RunWith(RobolectricTestRunner::class)
class IxrivoServiceContentTest {
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()

    private fun show(state: IxrivoUiState) = activity.run {
        setContent { IxrivoServiceContent(state, { clicks += "disconnect" }, { clicks += "retry" }, { clicks += "connect" }) }
        compositionOf(this)!!.root
    }

    @Test
    fun signedOutThenPollingThenSignedIn() {
        var tree = show(IxrivoUiState(error = "Session expired"))
        assertNotNull(tree.find("Not connected"))
        assertNotNull(tree.find("Session expired"))
        clickParentOf(tree, "Signin ixrivo")
        assertEquals(listOf("connect"), clicks)

        tree = show(IxrivoUiState(isPolling = true, authResponse = IxrivoDeviceCodeResponse("d", "AB12", null, "https://ixrivo.com/link", null, 600, 5, null)))
        assertNotNull(tree.find("AB12"))
        assertNotNull(tree.find("https://ixrivo.com/link"))
        assertNull(tree.find("Signin ixrivo"))
        clickParentOf(tree, "Retry")

        tree = show(IxrivoUiState(isLoggedIn = true, userSettings = IxrivoUserSettings(IxrivoUser("neo", null, null), IxrivoAccount(1, "2023-05-01T10:00:00Z"))))
        assertNotNull(tree.find("Connected"))
        assertNotNull(tree.find("neo"))
        assertNotNull(tree.find("2023-05-01"))
        // A null premium flag reads as "no".
        assertNotNull(tree.find(activity.getString(com.app.mlounge.R.string.label_no)))
        clickParentOf(tree, "Logout")
        assertEquals(listOf("connect", "retry", "disconnect"), clicks)
    }

    private fun clickParentOf(tree: androidx.compose.runtime.RecordedNode, label: String) {
        fun parent(node: androidx.compose.runtime.RecordedNode): androidx.compose.runtime.RecordedNode? =
            if (node.children.any { it.text == label }) node else node.children.firstNotNullOfOrNull { parent(it) }
        parent(tree)!!.click()
    }
}
