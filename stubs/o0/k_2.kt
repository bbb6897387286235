// Stand-in for a Compose ui modifier node under its obfuscated name (o0.k_2): the hooks run before
// (L) and after (M) its attached call.
package o0

class k_2 {
    @JvmField var L: (() -> Unit)? = null
    @JvmField var M: (() -> Unit)? = null
}
