// Stand-in for Compose foundation's LocalIndication under its obfuscated name (u.u0_2.a), holding
// an Indication (u.x0_2). A run draws no indication, so the local holds none.
package u

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object u0_2 {
    @JvmField val a: ProvidableCompositionLocal<x0_2?> = staticCompositionLocalOf { null }
}
