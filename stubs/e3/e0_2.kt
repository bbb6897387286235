// Stand-in for Compose UI's VisualTransformation.None under its obfuscated name (e3.e0_2.a).
package e3

object e0_2 {
    @JvmField val a: f0_2 = androidx.compose.ui.text.input.VisualTransformation.None
}
