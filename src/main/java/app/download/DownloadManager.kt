package app.download

import android.content.Context
import android.os.Environment
import app.catalog.ProfileManager
import app.data.db.DownloadQueries
import app.di2.AppComponent
import app.flow.ConfigHolder
import app.net.AppLogger
import app.storage.entity.DownloadEntity
import app.supply.Supplier2
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The downloads of the app: the rows of the downloads table, the jobs that fetch them into the
 * app's downloads folder, and the context their files live in. A running job is tracked in
 * activeJobs under its row id until it ends.
 */
class DownloadManager(val context: Context, val queries: DownloadQueries, private val client: OkHttpClient) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val activeJobs: MutableMap<Long, Job> = ConcurrentHashMap()

    /** The app's settings store (the download folder the user picked). */
    val settings: ConfigHolder by lazy { ConfigHolder(context) }

    /** The folder that storage reconciling scans (app.remote.StreamSourceLambda). */
    val downloadsDir: File
        get() = File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "CinemaHQ")

    /**
     * Fetches the row's url into the downloads folder. Progress is written as the bytes come in; the
     * row ends completed with its file, or failed with the reason (the partial file removed). A
     * cancelled job leaves the row as the canceller set it.
     */
    suspend fun download(entry: DownloadEntity) {
        val file = File(downloadsDir.apply { mkdirs() }, entry.fileName)
        try {
            client.newCall(Request.Builder().url(entry.url).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body ?: throw IOException("Empty response")
                val total = body.contentLength()
                var done = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE * 8)
                        while (true) {
                            coroutineContext.ensureActive()
                            val read = input.read(buffer)
                            if (read < 0) break
                            output.write(buffer, 0, read)
                            done += read
                            val progress = if (total > 0) (done * 100 / total).toInt() else 0
                            if (progress != lastProgress) {
                                queries.updateProgress(entry.id, progress, done)
                                lastProgress = progress
                            }
                        }
                    }
                }
                queries.recordDownload(entry.id, file.absolutePath, done)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            file.delete()
            AppLogger.log("E", "DownloadManager", "Download failed: ${entry.fileName}: ${e.message}")
            queries.updateDownload(entry.id, e.message ?: e.javaClass.simpleName)
        }
    }

    companion object {
        /** Starts a job for every pending row that has none running. */
        @JvmStatic
        suspend fun process(manager: DownloadManager) {
            for (entry in manager.queries.pendingDownloads()) {
                val job = manager.scope.launch(start = CoroutineStart.LAZY) { manager.download(entry) }
                if (manager.activeJobs.putIfAbsent(entry.id, job) != null) { job.cancel(); continue }
                job.invokeOnCompletion { manager.activeJobs.remove(entry.id, job) }
                job.start()
            }
        }

        /** Queues a new row for the active profile in the app's download manager and starts it. */
        @JvmStatic
        suspend fun enqueue(
            context: Context, url: String, fileName: String, title: String, contentType: String,
            contentId: String?, posterPath: String?, quality: String?,
        ) {
            val graph = (context.applicationContext as Supplier2).get() as AppComponent
            val manager = graph.remoteSourceRegistry.get() as DownloadManager
            val profileId = (graph.profileManager.get() as ProfileManager).activeProfileId
            manager.queries.insertDownload(
                DownloadEntity(
                    0, profileId, url, fileName, title, contentType, contentId, posterPath, quality, null,
                    totalBytes = 0, filePath = null, headers = null, addedAt = System.currentTimeMillis(),
                    completedAt = null, tmdbId = 0, season = 0, episode = 0,
                )
            )
            process(manager)
        }
    }
}
