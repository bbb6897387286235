package com.kb.cinemahq

import android.content.Context
import com.app.mlounge.data.remote.model.ChqStream
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import viewmodel.StreamViewModel

/**
 * The Stremio add-on sources that the licence panel gives a signed-in session (KBPanelConfig's
 * STREMIO_URL): the panel is asked, with the session token of the panel sign-in (the "kb_cinemahq"
 * store, as KBSessionGuard reads it), for the streams of the sources screen's title; its "streams"
 * become the list. A refused or failed request gives no sources.
 */
object KBStremioSources {
    fun fetch(vm: StreamViewModel): List<ChqStream> {
        val token = vm.context.getSharedPreferences("kb_cinemahq", Context.MODE_PRIVATE).getString("token", "").orEmpty()
        val payload = JSONObject().put("session_token", token).put("type", vm.contentType).put("id", vm.contentId)
            .put("season", vm.season).put("episode", vm.episode)
        val request = Request.Builder().url(KBPanelConfig.STREMIO_URL)
            .post(payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType())).build()
        return vm.repository.httpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return emptyList()
            val streams = Gson().fromJson(response.body!!.string(), JsonObject::class.java).getAsJsonArray("streams") ?: return emptyList()
            streams.map { Gson().fromJson(it, ChqStream::class.java) }
        }
    }
}
