// Stand-in for Compose UI's ModifierNodeElement (androidx.compose.ui.node): a modifier element
// that Java classes can extend; the stand-in builds no node from it. An element that draws
// content (an image) tells its description, which the node carrying it records.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class ModifierNodeElement : Modifier.Element {
    open val contentDescription: String? get() = null
}
