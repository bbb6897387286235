// Stand-in for a pooled Compose reader (by kind) of an item source's current items.
package app.snapshot

import app.source.ItemSource

class SourceSnapshot(private val source: ItemSource, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = source.items()
}
