package app.json

import org.json.JSONObject

/**
 * A JSON object read with defaults, as app.net.ResilientDns reads a DNS-over-HTTPS answer (the same
 * reading as [json.JsonObject2], under the names that code calls). Malformed text throws.
 */
class JsonObject(text: String) : JSONObject(text) {
    fun getArray(name: String): JsonArray? = optJSONArray(name)?.let(::JsonArray)

    fun optInt(default: Int, name: String): Int = optInt(name, default)
}
