// Stand-in: Compose UI's Composer.materialize(modifier) under the invented name the decompiled
// Kotlin files call (modifier.ComposedModifiers). The stand-in has no composed modifiers, so the
// chain is already what the node takes.
package modifier

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: p1.r_2): Modifier = modifier as? Modifier ?: Modifier
    @JvmStatic fun materializeModifier(composer: Composer, modifier: p1.r_2): Modifier = materialize(composer, modifier)
}
