/*
 * Holds one upstream HTTP reply: status, chosen headers, body and final URL.
 */
package app.stream

data class UpstreamResponse(
    val code: Int,
    val contentType: String?,
    val contentRange: String?,
    val contentLength: Long?,
    val body: ByteArray?,
    val finalUrl: String?,
)
