package json

import org.json.JSONArray
import org.json.JSONObject

/**
 * A JSON object read the way the subtitle searches read it: a member that is missing, null or of
 * another type gives the default instead of throwing. Malformed text still throws on construction.
 */
class JsonObject2 : JSONObject {
    constructor(text: String) : super(text)
    constructor(map: Map<*, *>) : super(map)
    private constructor(source: JSONObject) : super(source.toString())

    fun getString(name: String, default: String): String = (opt(name) as? String) ?: default

    fun getBoolean(name: String, default: Boolean): Boolean = (opt(name) as? Boolean) ?: default

    fun getInt(default: Int, name: String): Int = (opt(name) as? Number)?.toInt() ?: default

    fun getArray(name: String): JsonArray2? = optJSONArray(name)?.let(::JsonArray2)

    /** A JSON array whose object elements are read as [JsonObject2]. */
    class JsonArray2(private val array: JSONArray) {
        val items: List<Any?> = List(array.length()) { array.opt(it) }

        fun getObject(index: Int): JsonObject2? = array.optJSONObject(index)?.let(::JsonObject2)
    }
}
