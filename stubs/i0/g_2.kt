// Stands in for Compose foundation's BasicTextField (of a String) under its obfuscated name
// (i0.g_2.a), as a Kotlin caller that passes its composer by hand calls it: a TextField node with
// the value and the change handler, around the decoration box (whose inner field is the node).
package i0

import androidx.compose.foundation.layout.UiNode
import androidx.compose.runtime.Composer
import runtime.compose

object g_2 {
    private val innerTextField: Function2<Composer, Int, Unit> = { _, _ -> }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<Any?, Unit>, modifier: p1.r_2?, enabled: Boolean, readOnly: Boolean,
        textStyle: Any?, keyboardOptions: p0_2?, keyboardActions: o0_2?, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: Any?, onTextLayout: Any?, interactionSource: Any?, cursorBrush: Any?, decorationBox: Any?,
        composer: b1.u_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        UiNode("TextField", text = value, modifier = (modifier ?: androidx.compose.ui.Modifier) as androidx.compose.ui.Modifier, onValueChange = { onValueChange(it) }) {
            runtime.Slots.scoped(decorationBox, innerTextField, androidx.compose.runtime.currentComposer, 1)
        }
    }
}
