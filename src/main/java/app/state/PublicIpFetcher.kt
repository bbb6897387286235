/*
 * Asks a JSON IP-lookup endpoint for the device's public address.
 */
package app.state

import app.json.JsonObject2
import okhttp3.Request

class PublicIpFetcher(val client: SettingsRepository) {
    /**
     * Returns null for an unsuccessful status or a missing or blank "ip" field, and use closes the
     * response.
     */
    fun fetch(): String? { val request = Request.Builder().url("https://api.ipify.org?format=json").get().build(); return client.httpClient.newCall(request).execute().use { response -> if (!response.isSuccessful) null else { val ipStr = with(response.body!!) { string() }; val ip = JsonObject2(ipStr).optString("ip", ""); if (ip.isBlank()) null else ip } } }
}
