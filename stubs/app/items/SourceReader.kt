// Stand-in for a pooled Compose reader (by kind) of an item source's current items.
package app.items

class SourceReader(private val source: ItemFlowSource, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.items()
}
