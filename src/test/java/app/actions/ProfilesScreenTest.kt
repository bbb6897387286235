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
        tree.all().first { it.kind == "Dialog" }.clickable("Profile add").click()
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

    /** A PIN whose confirmation differs keeps the form's add button refused. */
    @Test
    fun refusesAPinWhoseConfirmationDiffers() {
        activity.setContent { ProfilesScreen(activity.accountViewModel(), {}, Modifier) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Main Profile") != null }
        tree.clickable("Profile add").click()
        shadowOf(Looper.getMainLooper()).idle()
        tree.all().first { it.kind == "Dialog" }.all().first { it.kind == "IconButton" }.click()
        shadowOf(Looper.getMainLooper()).idle()
        val fields = tree.all().first { it.kind == "Dialog" }.all().filter { it.onValueChange != null }.toList()
        fields[0].input("Kid"); fields[1].input("12"); fields[2].input("1")
        shadowOf(Looper.getMainLooper()).idle()
        val add = { tree.all().first { it.kind == "Dialog" }.all().first { it.kind == "Button" && it.find("Profile add") != null } }
        assertNull(add().onClick)
        tree.all().first { it.kind == "Dialog" }.all().filter { it.onValueChange != null }.toList()[2].input("12")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(add().onClick)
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
