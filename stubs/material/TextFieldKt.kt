// Stand-in: Material 3's OutlinedTextField in its compiled shape under the invented name material.TextFieldKt
// (textField): a text field node with its value, its change callback and its label.
package material

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object TextFieldKt {
    @JvmStatic fun textField(
        value: String, onValueChange: Function1<Any?, *>, modifier: p1.r_2?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?,
        singleLine: Boolean, maxLines: Int, minLines: Int, visualTransformation: Any?, keyboardOptions: Any?, colors: Any?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.compose {
        OutlinedTextField(value, { onValueChange(it) }, modifier as Modifier? ?: Modifier, label = label?.let { { runContent(it, null) } }, singleLine = singleLine)
    }
}
