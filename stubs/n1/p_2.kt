// Stand-in for Compose's SnapshotStateList under its obfuscated name (n1.p_2): a mutable list whose
// writes recompose, as a state's do.
package n1

class p_2<T> : AbstractMutableList<T>(), RandomAccess {
    private val items = ArrayList<T>()

    override val size: Int get() = items.size

    override fun get(index: Int): T = items[index]

    override fun set(index: Int, element: T): T = items.set(index, element).also { androidx.compose.runtime.StateWrites.changed() }

    override fun add(index: Int, element: T) {
        items.add(index, element)
        androidx.compose.runtime.StateWrites.changed()
    }

    override fun removeAt(index: Int): T = items.removeAt(index).also { androidx.compose.runtime.StateWrites.changed() }
}
