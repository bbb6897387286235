// Stand-in for Compose's BringIntoViewRequester under its obfuscated name (f0.c_2): a(rect) asks for
// the box to be shown; nothing scrolls here, the last request is kept.
package f0

class c_2 {
    @JvmField var requested: v1.b_2? = null

    suspend fun a(rect: v1.b_2) {
        requested = rect
    }
}
