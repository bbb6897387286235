// Stand-in for Compose UI's layout node operations under their obfuscated names, as the Java
// layouts call them between b1.u_2.d0() and p(true): o2.i_2.b makes the node, f/e/g/d set its
// measure policy, locals, key hash and modifier, h runs once it is attached. The node is a
// recorded node named after its layout (Box, Row, Column) that takes its modifier's click
// handler, content description, key handlers and focus. The same objects are the Kotlin files' node.UiNodeOps.
package o2

import androidx.compose.runtime.RecordedNode
import androidx.compose.ui.Modifier
import androidx.compose.ui.clickHandler
import androidx.compose.ui.longClickHandler
import androidx.compose.ui.contentDescription
import androidx.compose.ui.focus.takeModifier

/** The node factory. */
interface h_2 : () -> Any?

/** A node setter: (node, value). */
interface g_2 : (Any?, Any?) -> Unit

/** A block run on the node. */
interface d_2 : (Any?) -> Unit

/** ComposeUiNode's companion (field t), read before the factory. */
class j private constructor() {
    companion object {
        @JvmField val t = j()
    }
}

/** A layout's measure policy: only the layout's name is kept, for the recorded node. */
open class LayoutPolicy(val kind: String)

object i_2 {
    @JvmField val b: h_2 = object : h_2 {
        override fun invoke(): Any? = RecordedNode(null).apply { kind = "Layout" }
    }

    /** SetModifier. */
    @JvmField val d: g_2 = object : g_2 {
        override fun invoke(node: Any?, value: Any?) {
            val modifier = value as? Modifier ?: return
            (node as RecordedNode).description = modifier.contentDescription
            node.onClick = modifier.clickHandler
            node.onLongClick = modifier.longClickHandler
            takeModifier(node, modifier)
        }
    }

    /** SetResolvedCompositionLocals. */
    @JvmField val e: g_2 = object : g_2 {
        override fun invoke(node: Any?, value: Any?) {}
    }

    /** SetMeasurePolicy. */
    @JvmField val f: g_2 = object : g_2 {
        override fun invoke(node: Any?, value: Any?) {
            if (value is LayoutPolicy) (node as RecordedNode).kind = value.kind
        }
    }

    /** SetCompositeKeyHash. */
    @JvmField val g: g_2 = object : g_2 {
        override fun invoke(node: Any?, value: Any?) {}
    }

    /** ApplyOnDeferred. */
    @JvmField val h: d_2 = object : d_2 {
        override fun invoke(node: Any?) {}
    }
}
