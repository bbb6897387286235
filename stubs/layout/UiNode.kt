// Stand-in: Compose's Modifier.Node (only whether it is attached), under the invented name layout.UiNode.
package layout

interface UiNode {
    val isAttached: Boolean
}
