// Stand-in for the text field's empty dispose result under its obfuscated name (i0.x_2).
package i0

class x_2 : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
