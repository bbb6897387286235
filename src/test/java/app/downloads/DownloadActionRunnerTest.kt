package app.downloads

import app.di2.AppComponent
import app.download.DownloadManager
import app.flow.ConfigHolder
import app.state.DownloadsViewModel
import app.storage.entity.DownloadEntity
import com.app.mlounge.CinemaHQApp
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The downloads list's actions, on the view model the DI builds, fetch rows from the stubs server. */
@RunWith(RobolectricTestRunner::class)
class DownloadActionRunnerTest {
    private val graph = (RuntimeEnvironment.getApplication() as CinemaHQApp).get() as AppComponent
    private val manager = graph.remoteSourceRegistry.get() as DownloadManager
    private val viewModel = DownloadsViewModel(manager, graph.preferences.get() as ConfigHolder)

    /** Saves a queued row for [url] and returns it as the table holds it. */
    private fun queued(url: String, fileName: String): DownloadEntity = runBlocking {
        manager.queries.saveDownloads(
            DownloadEntity(0, "default_profile", url, fileName, "Night Ferry", "music", "yt-9f2kq1", null, "HQ", null,
                totalBytes = 0, filePath = null, headers = null, addedAt = 1, completedAt = null, tmdbId = 0, season = 0, episode = 0)
        )
        (manager.queries.observeDownloads().first() as List<*>).map { it as DownloadEntity }.first { it.fileName == fileName }
    }

    /** Waits until the row leaves the pending and downloading states. */
    private fun settled(id: Long): DownloadEntity = runBlocking {
        withTimeout(30_000) {
            var row = manager.queries.getDownload(id)!!
            while (row.status == "pending" || row.status == "downloading") { delay(50); row = manager.queries.getDownload(id)!! }
            row
        }
    }

    @Test
    fun resumedRowIsFetchedIntoTheDownloadsFolderAndCompleted() {
        val row = queued("https://music-api.example/media/yt-9f2kq1.m4a", "Harbor Lights - Night Ferry.m4a")
        DownloadActionRunner(viewModel, row, 2).invoke()

        val done = settled(row.id)
        val song = File("stubs/server/data/music/song.m4a")
        assertEquals("completed", done.status)
        assertEquals(100, done.progress)
        assertEquals(song.length(), done.totalBytes)
        assertEquals(File(manager.downloadsDir, row.fileName).absolutePath, done.filePath)
        assertEquals(song.readBytes().toList(), File(done.filePath!!).readBytes().toList())
    }

    @Test
    fun missingFileFailsWithTheReasonAndRemovingTakesRowAndFile() {
        val row = queued("https://music-api.example/media/nothing.m4a", "nothing.m4a")
        DownloadActionRunner(viewModel, row, 1).invoke()

        val failed = settled(row.id)
        assertEquals("failed", failed.status)
        assertEquals("HTTP 404", failed.failureReason)
        assertFalse(File(manager.downloadsDir, row.fileName).exists())

        DownloadActionRunner(viewModel, failed, 3).invoke()
        assertNull(runBlocking { withTimeout(10_000) { while (manager.queries.getDownload(row.id) != null) delay(50) }; manager.queries.getDownload(row.id) })
    }
}
