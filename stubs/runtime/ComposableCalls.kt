// Stand-in helper: runs a composable in the composer that a decompiled caller passes by hand (the
// compiler plugin gives a composable lambda the (Composer, Int) shape).
package runtime

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
fun Composer.compose(content: @Composable () -> Unit) = (content as Function2<Composer, Int, Unit>)(this, 1)
