// Stand-in for Compose's OffsetMapping under its obfuscated name (e3.r_2): u maps an original offset
// to the transformed text's; the identity mapping.
package e3

open class r_2 {
    open fun u(offset: Int): Int = offset
}
