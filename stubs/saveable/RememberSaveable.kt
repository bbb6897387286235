// Stand-in: Compose's rememberSaveable under the invented name saveable.RememberSaveable: the value is kept in
// the caller's slot (the stand-in runtime has no saved-instance state to restore it from).
package saveable

import runtime.ComposerEmpty

object RememberSaveable {
    @JvmStatic
    fun remember(inputs: Array<Any?>, saver: saving.ModifierNode, init: () -> Any?, composer: runtime.Composer, changed: Int): Any? {
        var value = composer.rememberedValue()
        if (value === ComposerEmpty.sentinel) {
            value = init()
            composer.updateRememberedValue(value)
        }
        return value
    }
}
