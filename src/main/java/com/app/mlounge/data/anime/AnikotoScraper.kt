package com.app.mlounge.data.anime

import com.google.gson.JsonElement

/**
 * The Anikoto scraper's JSON helper that SelectorFunction1 case 8 maps a JSON array's elements
 * with: a primitive gives its string value, anything else its JSON text (inferred from the name;
 * the scraper itself is not in the tree).
 */
object AnikotoScraper {
    @JvmStatic
    fun parseJsonElement(element: JsonElement): String =
        if (element.isJsonPrimitive) element.asString else element.toString()
}
