// Stand-in for the saved-state registry's attach action under its obfuscated name (u4.t0_2).
package u4

fun interface t0_2 {
    fun invoke()
}
