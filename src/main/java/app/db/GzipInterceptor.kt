/*
 * Decompresses gzip-encoded response bodies in full before handing the response back up the OkHttp
 * chain, so later stages see plain bytes.
 */
package app.db

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import okio.GzipSource
import java.io.IOException

class GzipInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Only responses whose Content-Encoding is gzip, in any letter case, are rewritten; other
        // responses, and gzip ones with no body, pass through unchanged.
        if (response.header("Content-Encoding")?.equals("gzip", ignoreCase = true) == true) {
            val body = response.body ?: return response
            val source = body.source()

            val buffer = Buffer()
            val gzipSource = GzipSource(source)
            try {
                buffer.writeAll(gzipSource)
            } catch (e: IOException) {
                // Trailing bytes after the gzip stream are tolerated; any other failure is rethrown.
                if (e.message?.contains("gzip finished without exhausting source") != true) {
                    throw e
                }
            } finally {
                gzipSource.close()
            }
            
            // Both headers are dropped because they describe the compressed stream, and the new
            // body length is the decompressed buffer size.
            return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(buffer.asResponseBody(body.contentType(), buffer.size))
                .build()
        }
        return response
    }
}
