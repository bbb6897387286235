// Stand-in: Composer.materialize under the invented name ui.ComposedModifiers, a class of its own so
// that the Java files see it; it does what modifier.ComposedModifiers does.
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import modifier.ComposedModifiers as Materializer

object ComposedModifiers {
    @JvmStatic fun materialize(composer: Composer, modifier: p1.r_2): Modifier = Materializer.materialize(composer, modifier)
    @JvmStatic fun materializeModifier(composer: Composer, modifier: p1.r_2): Modifier = Materializer.materialize(composer, modifier)
}
