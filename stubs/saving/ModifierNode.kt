// Stand-in: Compose's Saver (rememberSaveable's save/restore pair) under the invented name saving.ModifierNode.
package saving

interface ModifierNode
