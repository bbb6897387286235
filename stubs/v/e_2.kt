// Stand-in for Compose foundation's ContextMenuSpec under its obfuscated name (v.e_2): k the
// separator's height, l its vertical padding, in dp.
package v

object e_2 {
    @JvmField val k: Float = 1f
    @JvmField val l: Float = 8f
}
