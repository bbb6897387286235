// Stand-in for Compose UI's PasswordVisualTransformation under its obfuscated name (e3.s_2): the
// stand-in text field draws no glyphs, so it masks nothing.
package e3

class s_2 : androidx.compose.ui.text.input.VisualTransformation
