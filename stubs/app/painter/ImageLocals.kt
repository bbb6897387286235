// Stand-in for Coil's composition locals of AsyncImage under the names the image composables give
// them: the equality delegate that keys a request on its model, and the preview handler used in
// inspection mode (none).
package app.painter

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Compares models with equals. */
object DefaultModelEquality

val LocalModelEqualityDelegate: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { DefaultModelEquality }

val LocalPreviewHandler: ProvidableCompositionLocal<Any?> = staticCompositionLocalOf { null }
