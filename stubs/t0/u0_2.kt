// Stand-in for the text field's ImeOptions/keyboard actions holder under its obfuscated name (t0.u0_2):
// g sets the selection it holds (null clears it).
package t0

class u0_2 {
    @JvmField var selection: Any? = null

    fun g(value: Any?) {
        selection = value
    }
}
