/*
 * Downloads a game's ROM over HTTP inside a coroutine: the scope-taking invoke ignores its scope
 * and calls the plain invoke, which runs a blocking call on the holder's client and returns the
 * body, or null on a non-success status.
 */
package app.remote

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.ResponseBody

class RomDownloadLambda(private val gameId: String, private val romName: String, private val clientHolder: AnimeSearchHost) : suspend (CoroutineScope) -> ResponseBody? {
    // The form BackgroundTask runs as a withContext block; a null name reads "null", as a string template writes it.
    constructor(gameId: String, romName: String?, clientHolder: AnimeSearchHost, completion: Continuation<*>?) : this(gameId, romName.toString(), clientHolder)

    override suspend fun invoke(scope: CoroutineScope): ResponseBody? = invoke()

    suspend operator fun invoke(): ResponseBody? {
        val url = "https://games-server.example/api/games/${gameId}/rom/${romName}"
        val res = clientHolder.client.newCall(Request.Builder().url(url).build()).execute()
        if (!res.isSuccessful) {
            res.close()
            zh.i_2.i("ROM download failed: HTTP ${res.code}")
            return null
        }
        // The body is returned unclosed, so the caller must close it.
        return res.body
    }
}
