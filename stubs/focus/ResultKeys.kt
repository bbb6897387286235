// Stands in for Compose's remember { FocusRequester() } under an invented name (focus.ResultKeys).
package focus

object ResultKeys {
    @JvmStatic
    fun create(composer: b1.u_2): u1.x_2 = u1.x_2().also { composer.j0(it) }
}
