/*
 * Runs one of two jobs chosen by mode. Mode 0 fetches stream sources for one title and language
 * and sends a single ProviderResult into the channel. Any other mode reconciles download records
 * in the database with files in storage. Mode 0 needs provider, animeId, title, language and
 * channel, while the one-argument constructor sets only manager, for mode 1.
 */
package app.remote

import android.net.Uri
import app.net.AppLogger
import app.util2.LayoutUtils
import app.playback.StreamProbeLambda
import com.app.mlounge.data.remote.model.ChqStream
import com.app.mlounge.data.remote.model.HiAnimeResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.download.DownloadManager

internal class StreamSourceLambda(
    private val mode: Int,
    private val provider: AnimeSearchHost? = null,
    private val animeId: String? = null,
    private val title: String? = null,
    private val language: String? = null,
    private val channel: ProducerScope<ProviderResult>? = null,
    private val step: Int = 0,
    private val manager: DownloadManager? = null
) {
    /**
     * Sets mode 1 and leaves every fetch field null, so running fetchStreams on this instance
     * would throw at the first !!.
     */
    constructor(manager: DownloadManager) : this(
        mode = 1, provider = null, animeId = null, title = null, language = null,
        channel = null, step = 0, manager = manager
    )

    suspend fun invoke() {
        when (mode) {
            // Only mode 0 fetches; any other mode needs manager set, otherwise the !! throws.
            0 -> fetchStreams()
            else -> reconcileStorage(manager!!)
        }
    }

    private suspend fun fetchStreams() {
        // These unwraps sit outside the try, so a missing field throws NullPointerException before
        // any network call, and nothing is sent to the channel.
        val provider = this.provider!!
        val animeId = this.animeId!!
        val title = this.title!!
        val language = this.language!!
        val channel = this.channel!!
        val step = this.step
        try {
            // The probe runs on the IO dispatcher. An exception from it or from the mapping below
            // lands in the catch and becomes a failed result.
            val response: HiAnimeResponse = withContext(Dispatchers.IO, StreamProbeLambda(provider, animeId, title, language))
            val data = response.a()
            val headers = data?.a()
            // Each source becomes an HLS stream numbered from step plus one; for example, step 0
            // with language "sub" gives "Anikoto Server 1 (SUB)". A null quality falls back to
            // HLS, and a null list gives no streams.
            val streams = response.a()?.b()?.map { source ->
                ChqStream(
                    name = "Anikoto Server ${step + 1} (${language.uppercase()})",
                    url = source.b(),
                    quality = source.a() ?: "HLS",
                    type = "hls", playerType = "hls",
                    requiredHeaders = headers, subtitles = response.a()?.c()
                )
            } ?: emptyList()
            // The result is marked successful even when the stream list is empty.
            channel.send(
                ProviderResult(
                    providerName = "Anikoto $title",
                    streams = streams,
                    success = true,
                    animeSubtitles = response.a()?.c()
                )
            )
            return
        } catch (e: Exception) {
            // On any failure, an empty, unsuccessful result is sent under the same provider name,
            // so the collector still hears about this title.
            channel.send(
                ProviderResult(
                    providerName = "Anikoto $title",
                    streams = emptyList(),
                    success = false,
                    animeSubtitles = null
                )
            )
            return
        }
    }

    // Drops DB entries whose file is gone, then deletes local files no entry points to.
    private suspend fun reconcileStorage(manager: DownloadManager) {
        // Any exception stops the pass partway and is only logged, while rows already deleted stay
        // deleted.
        try {
            // first() takes one snapshot. validPaths is built from it before any rows are deleted,
            // so it still includes their paths.
            val allDownloads = manager.queries.observeDownloads().first()
            val validPaths = allDownloads.mapNotNull { it.filePath }.toSet()

            allDownloads.forEach { download ->
                val path = download.filePath
                // Entries without a path are never checked or removed.
                if (path != null) {
                    val exists = if (path.startsWith("content://")) {
                        try {
                            StringResources.uriExists(manager.context, Uri.parse(path))
                        } catch (_: Exception) { false }
                    } else {
                        java.io.File(path).exists()
                    }
                    if (!exists) {
                        AppLogger.log("D", "DownloadManager", "Reconcile: Removing DB entry for missing file: ${download.fileName}")
                        manager.queries.deleteDownload(download.downloadId)
                    }
                }
            }

            val customLocation = manager.settings.customLocation.first()
            // Any non-null custom location ends the run here, so only the app-specific folder
            // below is ever scanned for orphans.
            if (customLocation != null) {
                AppLogger.log("D", "DownloadManager", "Reconcile: custom download location — skipping orphan file deletion")
                return
            }

            val downloadsDir = java.io.File(manager.context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "CinemaHQ")
            if (downloadsDir.exists() && downloadsDir.isDirectory) {
                // Only direct regular files are checked, by exact match of the absolute path
                // against the stored paths. A null listing skips the loop.
                downloadsDir.listFiles()?.forEach { file ->
                    if (file.isFile && !validPaths.contains(file.absolutePath)) {
                        AppLogger.log("D", "DownloadManager", "Reconcile: Deleting orphaned local file: ${file.name}")
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            LayoutUtils.logWithTag("Storage reconcile failed: ", e.message, "E", "DownloadManager")
        }
    }
}

/** The app's helpers under the name this file calls them by (uriExists). */
typealias StringResources = app.util.AppUtils
