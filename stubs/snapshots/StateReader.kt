// Stand-in for a merged Compose snapshot-read lambda (kind 3): the lazy grid's first visible item.
package snapshots

class StateReader(private val state: d0.y_2, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.a
}
