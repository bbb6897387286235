package app.items

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import app.net.AppLanguage
import runtime.compose

/** The key of the item at an index of [items], by [selector] (kind 25: the language list). */
@Suppress("UNCHECKED_CAST")
class IndexedKeyLambda(private val kind: Int, private val selector: Function1<*, *>, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = (selector as Function1<Any?, Any?>)(items[(index as Number).toInt()])
}

/** The content type of the item at an index of [items] (kind 26: the language list, one type). */
class ContentTypeLambda(private val kind: Int, private val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}

/**
 * Lazy item content, by kind. Kind 4: one language of the language dialog, marked when it is the
 * [selected] one; a click hands it to onSelect.
 */
@Suppress("UNCHECKED_CAST")
class ItemContentLambda(
    private val items: List<*>,
    private val selected: Any?,
    private val onSelect: Function1<*, *>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val language = items[(index as Number).toInt()] as AppLanguage
        (composer as Composer).compose {
            TextButton({ (onSelect as Function1<Any?, Any?>)(language) }) {
                Text(if (language == selected) "${language.displayName} ✓" else language.displayName)
            }
        }
        return Unit
    }
}
