package app.downloads

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.compositionOf
import androidx.activity.compose.setContent
import androidx.compose.runtime.RecordedNode
import app.di2.AppComponent
import app.download.DownloadManager
import app.flow.ConfigHolder
import app.state.DownloadsViewModel
import app.storage.entity.DownloadEntity
import com.app.mlounge.CinemaHQApp
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The downloads screen lists the table's rows; deleting one asks first, then takes the row and its file. */
@RunWith(RobolectricTestRunner::class)
class DownloadsScreenTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val manager = graph.remoteSourceRegistry.get() as DownloadManager
    private val viewModel = DownloadsViewModel(manager, graph.preferences.get() as ConfigHolder)
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun RecordedNode.button(label: String): RecordedNode =
        generateSequence(listOf(this)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.kind == "Button" && it.find(label) != null }

    @Test
    fun aCompletedDownloadIsDeletedWithItsFileOnlyOnceConfirmed() {
        val file = File(manager.downloadsDir.apply { mkdirs() }, "Night Ferry.m4a").apply { writeBytes(ByteArray(2048)) }
        runBlocking {
            manager.queries.saveDownloads(
                DownloadEntity(0, "default_profile", "https://music-api.example/media/yt-9f2kq1.m4a", file.name, "Night Ferry", "music",
                    "yt-9f2kq1", null, "HQ", null, status = "completed", progress = 100, downloadedBytes = 2048, totalBytes = 2048,
                    filePath = file.absolutePath, headers = null, addedAt = 1, completedAt = 2, tmdbId = 0, season = 0, episode = 0)
            )
        }
        activity.setContent { DownloadsScreen(content = { _, _, _ -> }, controller = viewModel) }
        val tree = compositionOf(activity)!!.root
        await { tree.find("Completed · 2 KB / 2 KB") != null }

        tree.button("Delete").click()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = generateSequence(listOf(tree)) { level -> level.flatMap { it.children }.ifEmpty { null } }
            .flatten().first { it.kind == "Dialog" }
        assertNotNull(dialog.find("Delete download?"))
        dialog.button("Delete").click()

        await { runBlocking { (manager.queries.observeDownloads().first() as List<*>).isEmpty() } }
        assertFalse(file.exists())
        await { tree.find("No downloads yet") != null }
        assertEquals(null, tree.find("Night Ferry"))
    }

    /** The stubs' slow preview (Open Water) downloads in view: its progress shows, it pauses, resumes and is cancelled. */
    @Test
    fun aSlowDownloadShowsItsProgressPausesResumesAndIsCancelled() {
        runBlocking {
            DownloadManager.enqueue(RuntimeEnvironment.getApplication(), "https://cdnt-preview.dzcdn.net/stream/3135561.mp3",
                "Harbor Lights - Open Water.mp3", "Open Water", "music", "3135561", null, "HQ")
        }
        activity.setContent { DownloadsScreen(content = { _, _, _ -> }, controller = viewModel) }
        val tree = compositionOf(activity)!!.root
        val status = { runBlocking { (manager.queries.observeDownloads().first() as List<DownloadEntity>).single().status } }
        await { tree.find("Downloading") != null && tree.find("0%") == null && tree.find("Pause") != null }

        tree.button("Pause").click()
        await { tree.find("Paused") != null }
        tree.button("Resume").click()
        await { tree.find("Downloading") != null }
        tree.button("Cancel").click()
        await { tree.find("Cancelled") != null }
        assertEquals("cancelled", status())
    }
}
