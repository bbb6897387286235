// Stand-in for Compose UI's ModifierNodeElement (androidx.compose.ui.node): a modifier element
// that Java classes can extend; the stand-in builds no node from it.
package androidx.compose.ui.node

import androidx.compose.ui.Modifier

abstract class ModifierNodeElement : Modifier.Element
