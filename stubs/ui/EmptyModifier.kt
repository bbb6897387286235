// Stand-in: Compose UI's empty Modifier (the Modifier companion) under the invented name the
// decompiled Kotlin files read (ui.EmptyModifier, as EmptyModifier.instance).
package ui

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier {
    val instance: EmptyModifier get() = this
}
