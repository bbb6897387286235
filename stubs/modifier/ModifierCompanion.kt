// Stand-in: the empty Modifier (Modifier's companion) under the invented name modifier.ModifierCompanion, read
// from Java as ModifierCompanion.INSTANCE.
package modifier

object ModifierCompanion : androidx.compose.ui.Modifier
