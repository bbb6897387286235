package app.remote

import okhttp3.Request
import okhttp3.ResponseBody

class RomDownloadLambda(private val gameId: String, private val romName: String, private val clientHolder: AnimeSearchHost) {
    suspend operator fun invoke(): ResponseBody? {
        val url = "https://games-server.example/api/games/${gameId}/rom/${romName}"
        val res = clientHolder.client.newCall(Request.Builder().url(url).build()).execute()
        // On failure the response is closed and null returned; on success the body stays open, so
        // the caller must close it.
        if (!res.isSuccessful) {
            res.close()
            zh.i_2.i("ROM download failed: HTTP ${res.code}")
            return null
        }
        return res.body
    }
}
