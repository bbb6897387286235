// Stand-in: the empty Modifier (Modifier's companion) under the invented name ui.ModifierCompanion,
// read as ModifierCompanion.INSTANCE (from Java, the object's own instance field), EMPTY or Companion.
package ui

import androidx.compose.ui.Modifier

object ModifierCompanion : Modifier {
    val INSTANCE: ModifierCompanion get() = this
    val instance: ModifierCompanion get() = this
    @JvmField val EMPTY: ModifierCompanion = this
    @JvmField val Companion: ModifierCompanion = this
}
