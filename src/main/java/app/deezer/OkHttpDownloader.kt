/*
 * Sends the HTTP request described by a DownloadRequest through OkHttp and returns status,
 * message, headers and body text as a DownloadResponse. The call runs synchronously on the client
 * held by lazyClient, not on the constructor's client.
 */
package app.deezer

import app.jobs.ClientInitializer
import app.net.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import requests.DownloadRequest
import responses.DownloadResponse
import tasks.AsyncTaskRunner
import util.Preconditions

class OkHttpDownloader(@JvmField val client: OkHttpClient) : AsyncTaskRunner(10) {
    @JvmField
    val lazyClient: kotlin.Lazy<OkHttpClient> = kotlin.lazy(ClientInitializer(this, 12))

    override fun execute(request: DownloadRequest): DownloadResponse {
        val httpMethod: String = request.httpMethod
        val url: String = request.url
        AppLogger.log("D", "NewPipeDownloader", Preconditions.concat("Executing ", httpMethod, ": ", url))
        val headers: Map<String, List<String>> = request.headers
        val dataToSend: ByteArray? = request.dataToSend
        val requestBuilder: okhttp3.Request.Builder = Request.Builder()
            .url(url)
            .method(
                httpMethod,
                if ((dataToSend != null)
                ) dataToSend.toRequestBody()
                else null
            )
        // addHeader keeps every value, so a key listing two values sends two header lines.
        headers.iterator()
            .forEach { entry: Map.Entry<String, List<String>> ->
                entry.value.forEach { value: String ->
                    requestBuilder.addHeader(
                        entry.key, value
                    )
                }
            }
        // Blocks the calling thread until the response arrives.
        val response = lazyClient.value.newCall(requestBuilder.build()).execute()
        // Reads the whole body into memory as one String.
        val body: String = response.body!!.string()
        return DownloadResponse(
            response.code,
            response.message,
            response.headers.toMultimap(),
            body,
            url
        )
    }
}
