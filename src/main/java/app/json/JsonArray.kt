package app.json

import org.json.JSONArray

/** A JSON array whose object elements are read as [JsonObject]. */
class JsonArray(private val array: JSONArray) {
    @JvmField
    val values: List<Any?> = List(array.length()) { array.opt(it) }

    fun getObject(index: Int): JsonObject? = array.optJSONObject(index)?.let { JsonObject(it.toString()) }
}
