package app.state

import android.content.Context
import androidx.lifecycle.ViewModel
import app.remote.ObjectFlowContinuation2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import okhttp3.Request
import java.util.Locale

/**
 * The sources screen of one title: its streams' sizes, probed a few at a time (ViewModelTaskCoroutine
 * kind 10), and the hand-off to an external downloader (kind 11). Only the members those jobs use.
 */
class SourcesViewModel(
    val context: Context,
    val repository: ObjectFlowContinuation2,
    val title: String,
) : ViewModel() {
    val probeSemaphore = Semaphore(4)
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val error = MutableStateFlow<SourcesError?>(null)

    /** The stream's Content-Length by a HEAD request with its headers; null when not given. */
    suspend fun fetchContentLength(url: String, headers: Map<String, String>?): Long? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).head()
        headers?.forEach { (key, value) -> request.header(key, value) }
        runCatching {
            repository.httpClient.newCall(request.build()).execute().use { response ->
                response.header("Content-Length")?.toLongOrNull()?.takeIf { response.isSuccessful && it > 0 }
            }
        }.getOrNull()
    }

    /** A size in the largest unit that keeps it at 1 or more, e.g. 1536 gives "1.5 KB". */
    fun formatSize(bytes: Long): String {
        val units = listOf("B", "KB", "MB", "GB", "TB")
        var size = bytes.toDouble()
        var unit = 0
        while (size >= 1024 && unit < units.lastIndex) {
            size /= 1024
            unit++
        }
        return if (unit == 0) "$bytes B" else String.format(Locale.US, "%.1f %s", size, units[unit])
    }
}
