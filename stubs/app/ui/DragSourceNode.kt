// Stand-in: a Compose modifier node that SwitchTask kind 6 reads, under the name app.ui.DragSourceNode.
package app.ui

import layout.UiNode

interface DragSourceNode : UiNode
