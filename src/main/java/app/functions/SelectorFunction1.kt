package app.functions

import java.net.URLEncoder

/*
 * The cases of the first-commit lambda pool SelectorFunction1.java that the compiled callers use,
 * while that file is still out of the build (it needs many classes of other parts). Case 20 is
 * the query-string part of DeezerMusicSource.fetchJson. Goes once SelectorFunction1.java comes in.
 */
class SelectorFunction1(@JvmField val variant: Int) : (Any?) -> String {
    override fun invoke(obj: Any?): String = when (variant) {
        // Keys and values are form-encoded, e.g. key "a b" and value "x&y" give "a+b=x%26y".
        20 -> (obj as Map.Entry<*, *>).let { URLEncoder.encode(it.key as String, "UTF-8") + "=" + URLEncoder.encode(it.value as String, "UTF-8") }
        else -> throw IllegalArgumentException("SelectorFunction1 case $variant is in SelectorFunction1.java")
    }
}
