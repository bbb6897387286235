// Stand-in: Compose UI's empty Modifier (the Modifier companion) under the invented name the
// decompiled Kotlin files read (modifier.EmptyModifier, as EmptyModifier.Instance).
package modifier

import androidx.compose.ui.Modifier

object EmptyModifier : Modifier {
    val Instance: EmptyModifier get() = this
}
