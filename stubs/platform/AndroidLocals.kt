// Stand-in: Compose UI's LocalContext and LocalConfiguration's resources under the invented name platform.AndroidLocals.
package platform

import androidx.compose.runtime.ProvidableCompositionLocal

object AndroidLocals {
    @JvmField val context: ProvidableCompositionLocal<android.content.Context> = androidx.compose.ui.platform.LocalContext
    /** The context's resources. */
    @JvmField val resources: ProvidableCompositionLocal<android.content.res.Resources> = androidx.compose.ui.platform.LocalResources
}
