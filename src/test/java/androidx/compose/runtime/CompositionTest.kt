package androidx.compose.runtime

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@Composable
private fun Label(text: String, onClick: () -> Unit = {}) =
    ComposeNode<RecordedNode>({ RecordedNode(null).apply { kind = "Text" } }) {
        set(text) { this.text = it }
        set(onClick) { this.onClick = it }
    }

@RunWith(RobolectricTestRunner::class)
class CompositionTest {
    private val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = controller.get()

    private fun tree() = compositionOf(activity)!!.root

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun composesIntoTheActivityAndRecordsNodes() {
        var clicked = false
        activity.setContent {
            Label("Hello", onClick = { clicked = true })
            Label(LocalContext.current.javaClass.simpleName)
        }
        assertEquals("Root\n  Text \"Hello\" [click]\n  Text \"ComponentActivity\" [click]\n", tree().print())
        tree().find("Hello")!!.click()
        assertTrue(clicked)
    }

    @Test
    fun stateWriteRecomposesAndRememberedValuesSurvive() {
        var made = 0
        activity.setContent {
            val count = remember { mutableIntStateOf(0) }
            val token = remember { ++made }
            Label("count ${count.intValue} of $token", onClick = { count.intValue++ })
        }
        tree().find("count 0 of 1")!!.click()
        idle()
        assertNotNull(tree().find("count 1 of 1"))
        assertEquals(1, made)
    }

    @Test
    fun collectAsStateFollowsItsFlow() {
        val titles = MutableStateFlow("first")
        activity.setContent { Label(titles.collectAsState().value) }
        idle()
        titles.value = "second"
        idle()
        assertNotNull(tree().find("second"))
        assertNull(tree().find("first"))
    }

    @Test
    fun snapshotFlowEmitsWhenWhatItReadsChanges() = runBlocking {
        val count = mutableIntStateOf(0)
        val seen = ArrayList<Int>()
        val job = launch(Dispatchers.Unconfined) { snapshotFlow { count.intValue * 2 }.collect { seen += it } }
        count.intValue = 1
        count.intValue = 1
        count.intValue = 3
        job.cancel()
        assertEquals(listOf(0, 2, 6), seen)
    }

    @Test
    fun effectsEndWhenTheyLeaveTheCompositionOrTheActivityIsDestroyed() {
        val shown = mutableStateOf(true)
        val events = ArrayList<String>()
        activity.setContent {
            if (shown.value) {
                LaunchedEffect(Unit) {
                    events += "launched"
                    try { awaitCancellation() } finally { events += "cancelled" }
                }
            }
            DisposableEffect(Unit) {
                events += "started"
                onDispose { events += "disposed" }
            }
        }
        idle()
        assertEquals(listOf("started", "launched"), events)
        shown.value = false
        idle()
        assertEquals(listOf("started", "launched", "cancelled"), events)
        controller.pause().stop().destroy()
        assertEquals(listOf("started", "launched", "cancelled", "disposed"), events)
    }
}
