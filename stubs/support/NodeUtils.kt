// Stand-in: Compose's node invalidation and modifier-local helpers under the invented name support.NodeUtils.
// Layout and drawing do nothing in the stand-in runtime, and no node provides a modifier local, so a read
// gives the local's default.
package support

class ModifierLocal<T>(@JvmField val defaultFactory: () -> T)

object NodeUtils {
    @JvmStatic fun markDirty(node: Any) = Unit
    @JvmStatic fun requestLayout(node: Any) = Unit
    @JvmStatic fun requestDraw(node: Any) = Unit
    @JvmStatic fun <T> valueOf(node: Any, local: ModifierLocal<T>): T = local.defaultFactory()
}
