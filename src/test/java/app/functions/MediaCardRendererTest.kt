package app.functions

import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.app.mlounge.data.remote.model.EpornerVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The skinned search grid's adult video card: its duration label, the type label in its place, and its click. */
@RunWith(RobolectricTestRunner::class)
class MediaCardRendererTest {
    @Test
    fun aVideoWithoutADurationShowsTheAdultTypeLabelAndItsClickHandsOverTheVideo() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val timed = EpornerVideo("a1", "Harbor Dawn", duration = "12:34")
        val untimed = EpornerVideo("a2", "Harbor Dusk")
        val clicked = ArrayList<Any?>()
        activity.setContent {
            MediaCardRenderer(0) { clicked.add(it) }.invoke(timed, currentComposer, 0)
            MediaCardRenderer(0) { clicked.add(it) }.invoke(untimed, currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        assertNotNull(tree.target("Harbor Dawn") { it.onClick != null }!!.find("12:34"))
        val card = tree.target("Harbor Dusk") { it.onClick != null }!!
        assertNotNull(card.find("Adult"))
        card.click()
        assertEquals(listOf(untimed), clicked)
    }
}
