// Stand-in for Compose UI's text input values (androidx.compose.ui.text.input).
package androidx.compose.ui.text.input

enum class KeyboardType { Text, Number, Uri, Password, Email }

interface VisualTransformation : e3.f0_2 {
    companion object { val None: VisualTransformation = object : VisualTransformation {} }
}

class PasswordVisualTransformation(val mask: Char = '\u2022') : VisualTransformation
