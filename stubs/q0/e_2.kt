// Stand-in for the text field's cursor-blink flag under its obfuscated name (q0.e_2.a): off here.
package q0

object e_2 {
    @JvmField var a: Boolean = false
}
