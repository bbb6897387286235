package accounts

import android.content.Context
import android.content.SharedPreferences
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment

/** The user's side of a device sign-in: entering the code on the service's page. */
object StubApproval {
    val client = OkHttpClient()

    fun answer(pageUrl: String, field: String, code: String, approve: Boolean = true): Int {
        val body = """{"$field": "$code"${if (approve) "" else ", \"deny\": true"}}"""
        val request = Request.Builder().url(pageUrl).post(body.toRequestBody("application/json".toMediaType())).build()
        return client.newCall(request).execute().use { it.code }
    }

    fun prefs(): SharedPreferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("service_tokens", Context.MODE_PRIVATE)
}
