// Stand-in for Material's TextField under its obfuscated names: y0.w3_2.a the text field (a TextField
// node with the value, the change handler and the label, icons and trailing slot inside), y0.p3_2
// TextFieldDefaults (d: its colours, y0.x5_2, which the stand-in keeps and leaves out).
package y0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

class x5_2(@JvmField val colors: LongArray)

class p3_2 private constructor() {
    companion object {
        @JvmField val a = p3_2()

        @JvmStatic
        fun d(container: Long, focusedContainer: Long, c3: Long, c4: Long, cursor: Long, focusedIndicator: Long, label: Long,
              c8: Long, c9: Long, composer: b1.u_2, changed: Int): x5_2 =
            x5_2(longArrayOf(container, focusedContainer, c3, c4, cursor, focusedIndicator, label, c8, c9))
    }
}

object w3_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: p1.r_2?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, supportingText: Any?,
        keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: x5_2?, composer: b1.u_2, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.compose {
        UiNode("TextField", text = value, modifier = (modifier ?: Modifier) as Modifier, onValueChange = { onValueChange(it) }) {
            for (slot in listOf(label, leadingIcon, trailingIcon)) (slot as Function2<Composer, Int, Any?>?)?.invoke(androidx.compose.runtime.currentComposer, 1)
        }
    }
}
