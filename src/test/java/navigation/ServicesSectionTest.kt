package navigation

import accounts.StubApproval
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.di2.ViewModelFactory
import app.state.IptvViewModel
import app.state.ProfilePickerViewModel
import app.state.SettingsViewModel
import app.state.StreamSourceViewModel
import com.app.mlounge.CinemaHQApp
import g8.Navigator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings route's services section: the accounts' sign-ins against the stubs server. */
@RunWith(RobolectricTestRunner::class)
class ServicesSectionTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /** Runs the main looper (its clock stepping, for the pollers' waits) until [read] gives a value. */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            read()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(20)
        }
    }

    private fun RecordedNode.startingWith(prefix: String): String? =
        text?.takeIf { it.startsWith(prefix) } ?: children.firstNotNullOfOrNull { it.startingWith(prefix) }

    private fun RecordedNode.texts(): List<String> = listOfNotNull(text) + children.flatMap { it.texts() }

    private fun openSettings(): RecordedNode {
        val models = ViewModelProvider(activity, ViewModelFactory(graph, activity.defaultViewModelProviderFactory))
        models[SettingsViewModel::class.java]
        models[IptvViewModel::class.java]
        models[ProfilePickerViewModel::class.java]
        models[StreamSourceViewModel::class.java]
        val navigator = Navigator(activity).also { AppNavigation.graph(it, mutableStateOf(false)) }
        navigator.navigate("settings")
        activity.setContent { AppNavigation.appNavHost(false, navigator, currentComposer, 0, 2) }
        return compositionOf(activity)!!.root
    }

    @Test
    fun aRealDebridCodeApprovedOnItsPageShowsTheAccountUntilSignOut() {
        val tree = openSettings()
        await { tree.target("Sign in Real-Debrid") { it.onClick != null } }.click()
        val url = await { tree.startingWith("Auth hint: ") }.removePrefix("Auth hint: ")
        // The code is the line after "Waiting auth".
        val texts = tree.texts()
        val code = texts[texts.indexOf("Waiting auth") + 1]
        assertEquals(200, StubApproval.answer(url, "user_code", code))
        // The poller picks the approval up and the section shows the stubs server's account.
        await { tree.find("rd-viewer") }
        tree.target("Logout") { it.onClick != null }!!.click()
        await { tree.find("Sign in Real-Debrid") }
        assertEquals(null, tree.find("rd-viewer"))
    }

    @Test
    fun anAllDebridKeyTypedBelowItsPinSignInShowsTheAccount() {
        val tree = openSettings()
        await { tree.target("API key: AllDebrid") { it.onValueChange != null } }.input("ad-key-4f1c2e")
        // The key buttons read "Sign in": Real-Debrid's first, then AllDebrid's.
        fun RecordedNode.signIns(): List<RecordedNode> =
            listOfNotNull(takeIf { onClick != null && children.any { it.text == "Sign in" } }) + children.flatMap { it.signIns() }
        tree.signIns()[1].click()
        await { tree.find("ad-viewer") }
        assertEquals(null, tree.find("API key: AllDebrid"))
    }

    @Test
    fun anOffcloudKeyShowsItsAccountAndARefusedKeyItsError() {
        val tree = openSettings()
        await { tree.target("API key: Offcloud") { it.onValueChange != null } }.input("wrong-key")
        // Offcloud's sign-in button is the one after its field.
        fun signIn() {
            val buttons = ArrayList<RecordedNode>()
            fun walk(node: RecordedNode, inOffcloud: Boolean) {
                if (inOffcloud && node.onClick != null && node.find("Sign in") != null) buttons += node
                node.children.forEach { walk(it, inOffcloud || node.find("Desc offcloud") != null && node.find("Trakt") == null) }
            }
            walk(tree, false)
            buttons.first().click()
        }
        signIn()
        await { tree.find("The service refused this API key.") }
        tree.target("API key: Offcloud") { it.onValueChange != null }!!.input("oc-key-1b9e33")
        signIn()
        await { tree.find("viewer@mail.example") }
        assertEquals("Connected", await { tree.find("Connected")?.text })
    }
}
