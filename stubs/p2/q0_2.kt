// Stand-in: Compose UI's LocalContext under its obfuscated Java name (p2.q0_2.b).
package p2

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalContext

object q0_2 {
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
}
