// Stand-in: Compose UI's VisualTransformation under its obfuscated name (e3.f0_2), a supertype of
// androidx.compose.ui.text.input.VisualTransformation.
package e3

interface f0_2
