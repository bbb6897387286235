package app.state

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import okhttp3.ResponseBody

/**
 * Writes a downloaded ROM body to [file], moving the resolver's download progress from 0 to 1 as
 * the bytes arrive (it stays 0 while the length is unknown). The body is closed at the end.
 */
class SaveRomFile(
    private val body: ResponseBody,
    private val file: File,
    private val resolver: RomResolver) : suspend (CoroutineScope) -> Unit {

    // The form BackgroundTask runs as a withContext block: (body, file, resolver, continuation).
    constructor(body: ResponseBody, file: File, resolver: RomResolver, completion: Continuation<*>?) : this(body, file, resolver)

    override suspend fun invoke(scope: CoroutineScope) {
        val total = body.contentLength()
        body.use {
            file.outputStream().use { out ->
                val input = it.byteStream()
                val buffer = ByteArray(8192)
                var written = 0L
                while (true) {
                    scope.ensureActive()
                    val read = input.read(buffer)
                    if (read < 0) break
                    out.write(buffer, 0, read)
                    written += read
                    if (total > 0) resolver.downloadProgress.value = written.toFloat() / total
                }
            }
        }
    }
}
