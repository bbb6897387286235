// Stand-in: Compose foundation's window-insets pieces under invented names: insets.InsetValues (WindowInsets),
// MutableInsets (MutableWindowInsets), InsetsLocals (the consumed-insets modifier local, none consumed by
// default), InsetsNode (an insets modifier node) and ActionNode (a node with a click action).
package insets

import support.ModifierLocal

open class InsetValues(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

class MutableInsets(@JvmField var left: Int, @JvmField var top: Int, @JvmField var right: Int, @JvmField var bottom: Int)

object InsetsLocals {
    @JvmField val CURRENT = ModifierLocal<InsetValues?> { InsetValues(0, 0, 0, 0) }
}

interface InsetsNode {
    var resolvedWindowInsets: InsetValues?
    var resolvedRawWindowInsets: MutableInsets?
}

interface ActionNode {
    val action: (() -> Any?)?
}
