// Stand-in for the JSON object/array classes the app's parsers use under obfuscated names
// (bi.c_2 an object: its members in field a; bi.a_2 an array: its items in field a), read with Gson.
// Missing or mistyped values give the caller's default, as the opt* readers do.
package bi

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

class c_2(json: JsonObject) {
    @JvmField val a: Map<String, JsonElement> = json.asMap()

    /** Parses [document]; throws when it is not a JSON object. */
    constructor(document: String) : this(JsonParser.parseString(document).asJsonObject)

    private fun primitive(key: String): JsonPrimitive? = a[key] as? JsonPrimitive

    /** The string at [key], or [fallback] when absent or null. */
    fun r(key: String, fallback: String): String {
        val v = a[key] ?: return fallback
        if (v.isJsonNull) return fallback
        return if (v is JsonPrimitive) v.asString else v.toString()
    }

    /** The object at [key], or null. */
    fun p(key: String): c_2? = (a[key] as? JsonObject)?.let { c_2(it) }

    /** The array at [key], or null. */
    fun o(key: String): a_2? = (a[key] as? JsonArray)?.let { a_2(it) }

    fun m(key: String, fallback: Double): Double {
        val v = primitive(key) ?: return fallback
        return if (v.isNumber) v.asDouble else if (v.isString) v.asString.trim().toDoubleOrNull() ?: fallback else fallback
    }

    fun n(fallback: Int, key: String): Int {
        val d = m(key, Double.NaN)
        return if (d.isNaN()) fallback else d.toInt()
    }

    fun l(key: String, fallback: Boolean): Boolean {
        val v = primitive(key) ?: return fallback
        return if (v.isBoolean) v.asBoolean else when (v.asString.lowercase()) {
            "true" -> true
            "false" -> false
            else -> fallback
        }
    }

    /** The member names, in document order. */
    fun j(): Iterator<String> = a.keys.iterator()

    /** An object of [map]'s entries, as the settings' key remappers build one to save. */
    constructor(map: Map<*, *>) : this(com.google.gson.Gson().toJsonTree(map).asJsonObject)

    /** The object as JSON text. */
    override fun toString(): String = JsonObject().also { o -> a.forEach { (k, v) -> o.add(k, v) } }.toString()
}

class a_2(json: JsonArray) {
    @JvmField val a: List<JsonElement> = json.asList()

    /** The object at [index], or null. */
    fun e(index: Int): c_2? = (a.getOrNull(index) as? JsonObject)?.let { c_2(it) }

    /** The string at [index], or "" when absent, null or not a primitive. */
    fun g(index: Int): String = (a.getOrNull(index) as? JsonPrimitive)?.asString ?: ""
}
