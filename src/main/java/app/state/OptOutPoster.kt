/*
 * Sends a JSON opt-out request with an Authorization header over the repository's OkHttp client
 * and discards the response.
 */
package app.state

import app.json.JsonObject2
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class OptOutPoster(val authorization: String, val body: JsonObject2, val client: SettingsRepository) {
    /**
     * execute blocks the calling thread and throws on network failure, and the response is closed
     * without being read.
     */
    fun post() { val request = Request.Builder().url("https://api.service.example/api/optout").addHeader("Authorization", authorization).post(body.toString().toRequestBody("application/json".toMediaTypeOrNull())).build(); client.httpClient.newCall(request).execute().close() }
}
