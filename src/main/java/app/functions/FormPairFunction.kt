package app.functions

import java.net.URLEncoder

/*
 * Case 20 of the lambda pool SelectorFunction1.java (a query-string pair), which
 * DeezerMusicSource.fetchJson joins its parameters with. SelectorFunction1.java needs many classes
 * of other parts and stays out of the build; a class of its own name here would clash with it.
 */
class FormPairFunction : (Any?) -> String {
    // Keys and values are form-encoded, e.g. key "a b" and value "x&y" give "a+b=x%26y".
    override fun invoke(obj: Any?): String =
        (obj as Map.Entry<*, *>).let { URLEncoder.encode(it.key as String, "UTF-8") + "=" + URLEncoder.encode(it.value as String, "UTF-8") }
}
