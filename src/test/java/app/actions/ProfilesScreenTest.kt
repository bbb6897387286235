package app.actions

import android.os.Looper
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier
import com.app.mlounge.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The profiles screen over the app's own view model: it lists the profiles, adds one by name and deletes one once confirmed. */
@RunWith(RobolectricTestRunner::class)
class ProfilesScreenTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun RecordedNode.all(): Sequence<RecordedNode> =
        generateSequence(listOf(this)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()

    private fun RecordedNode.clickable(label: String): RecordedNode = target(label) { it.onClick != null }!!

    @Test
    fun addsAProfileByNameAndDeletesItOnceConfirmed() {
        val viewModel = activity.accountViewModel()
        activity.setContent { ProfilesScreen(viewModel, {}, Modifier) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Main Profile") != null }

        tree.clickable("Profile add").click()
        shadowOf(Looper.getMainLooper()).idle()
        val form = tree.all().first { it.kind == "Dialog" }
        form.all().first { it.onValueChange != null }.input("Kid")
        shadowOf(Looper.getMainLooper()).idle()
        tree.all().first { it.kind == "Dialog" }.clickable("Profile create local").click()
        await { tree.find("Kid") != null && tree.all().none { it.kind == "Dialog" } }

        tree.clickable("Profile manage").click()
        shadowOf(Looper.getMainLooper()).idle()
        // The grid records each card's name and then its action buttons.
        val grid = tree.all().first { it.kind == "LazyVerticalGrid" }.children
        grid.drop(grid.indexOfFirst { it.text == "Kid" }).first { it.find("Profile delete title") != null }.click()
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = tree.all().first { it.kind == "Dialog" }
        assertNotNull(confirm.find("Kid"))
        confirm.all().first { it.kind == "Button" && it.find("Profile delete title") != null }.click()
        await { tree.find("Kid") == null }
        assertNull(tree.all().firstOrNull { it.kind == "Dialog" })
        assertNotNull(tree.find("Main Profile"))
    }

    /**
     * The form's sign-in tab signs in online (a wrong password's refusal becomes the form's title), its account tab
     * registers, and a session the service has ended shows the notice.
     */
    @Test
    fun signsInAndRegistersOnlineAndTellsOfAnEndedSession() {
        val viewModel = activity.accountViewModel()
        activity.setContent { ProfilesScreen(viewModel, {}, Modifier) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Main Profile") != null && viewModel.isLoaded.value }
        val dialog = { tree.all().first { it.kind == "Dialog" } }
        fun submit(tab: String, button: String, vararg values: String) {
            if (tree.all().none { it.kind == "Dialog" }) tree.clickable("Profile add").click()
            shadowOf(Looper.getMainLooper()).idle()
            dialog().clickable(tab).click()
            shadowOf(Looper.getMainLooper()).idle()
            dialog().all().filter { it.onValueChange != null }.forEachIndexed { i, field -> field.input(values[i]) }
            shadowOf(Looper.getMainLooper()).idle()
            dialog().clickable(button).click()
            await { tree.all().none { it.kind == "Dialog" } }
        }
        submit("Sign in", "Profile signin title", "family", "wrong")
        await { viewModel.formState.value.title == "Wrong username/email or password" }
        tree.clickable("Profile add").click()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(dialog().find("Wrong username/email or password"))
        submit("Sign in", "Profile signin title", "family", "correct horse")
        await { tree.find("profiles.example") != null }
        val name = "viewer${System.nanoTime() % 100_000}"
        submit("Set create account", "Profile create account", name, "$name@mail.example", "secret1")
        await { tree.find(name) != null }

        val family = viewModel.profiles.value.first { it.name == "family" }
        runBlocking { viewModel.repository.saveLocalProfile(family.copy(token = "ended-session")); viewModel.repository.refreshOnlineProfiles() }
        await { tree.find("Profile session title") != null }
        dialog().clickable("Ok").click()
        await { tree.all().none { it.kind == "Dialog" } }
        assertNull(tree.find("family"))
    }

    /** In manage mode a card moves left, and its star makes it the default the next start selects. */
    @Test
    fun reordersAndMakesAProfileTheDefault() {
        val viewModel = activity.accountViewModel()
        activity.setContent { ProfilesScreen(viewModel, {}, Modifier) }
        val tree = compositionOf(activity)!!.root
        // The screen's own load is done first, so its list can't land after the new profile's.
        await { tree.find("Main Profile") != null && viewModel.isLoaded.value }
        runBlocking { viewModel.repository.createLocalProfile("Kid", "avatar_1") }
        await { tree.find("Kid") != null }
        tree.clickable("Profile manage").click()
        shadowOf(Looper.getMainLooper()).idle()
        val card = { name: String -> tree.all().first { it.kind == "LazyVerticalGrid" }.children.let { g -> g.drop(g.indexOfFirst { it.text == name }) } }
        card("Kid").first { it.find("Profile move left") != null }.click()
        await { viewModel.profiles.value.map { it.name } == listOf("Kid", "Main Profile") }
        card("Kid").first { it.find("Profile set default") != null }.click()
        await { viewModel.defaultProfileId.value != null }
        assertTrue(runBlocking { viewModel.autoSelectDefaultProfile() })
        assertEquals("Kid", viewModel.activeProfile.value!!.name)
    }
}
