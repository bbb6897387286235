// Stand-in for Compose UI's platform locals (androidx.compose.ui.platform): the Context (and its resources) that
// setContent provides, and LocalInspectionMode.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

/** False: a run is never a tool's preview. */
val LocalInspectionMode = staticCompositionLocalOf { false }

/** The resources of the Context that setContent provides (Compose UI's LocalResources). */
val LocalResources = staticCompositionLocalOf<android.content.res.Resources> { error("CompositionLocal LocalResources not present") }
