// Stand-in: Compose foundation's KeyboardOptions under the invented name text.ModifierSpec, in its
// compiled (keyboardType, defaults mask) shape; keyboard type 5 is Uri (Compose's KeyboardType values:
// 1 Text, 2 Ascii, 3 Number, 4 Phone, 5 Uri, 6 Email, 7 Password, 8 NumberPassword).
package text

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

class ModifierSpec(keyboardType: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    val options = KeyboardOptions(
        when (keyboardType) {
            3, 4 -> KeyboardType.Number
            5 -> KeyboardType.Uri
            6 -> KeyboardType.Email
            7, 8 -> KeyboardType.Password
            else -> KeyboardType.Text
        }
    )
}
