package app.download.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import com.app.mlounge.data.remote.model.HiAnimeItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** AnimeItemCard reads an anime's watched part under "anime:" + its id, and its click hands on the id. */
@RunWith(RobolectricTestRunner::class)
class AnimeItemCardTest {
    @Test
    fun theCardShowsTheProgressStoredUnderItsIdAndItsClickPassesTheId() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val progress = mutableStateOf(mapOf("anime:frieren" to 0.25f, "anime:Frieren" to 0.75f))
        val selected = mutableStateOf<HiAnimeItem?>(null)
        var opened: Any? = null
        val item = HiAnimeItem("frieren", "Frieren", null, "TV")
        activity.setContent {
            AnimeItemCard({ id: Any? -> opened = id }, progress as runtime.State<*>, selected as runtime.MutableState<*>, 0)
                .invoke(item, currentComposer, 0)
        }
        val tree = compositionOf(activity)!!.root
        assertEquals("0.25", tree.find("0.25")?.text)
        tree.target("Frieren") { it.onClick != null }!!.click()
        assertEquals("frieren", opened)
    }
}
