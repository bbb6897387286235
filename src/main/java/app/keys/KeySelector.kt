package app.keys

import app.net.AppLanguage

/** The key of a list item, by kind. Kind 5: a language of the language dialog, by its name. */
class KeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as AppLanguage).name
}
