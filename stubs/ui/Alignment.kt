// Stand-in: Compose UI's Alignment under the invented names ui.Alignment (its constants), ui.BiasAlignment,
// ui.HorizontalAlignment and ui.VerticalAlignment.
package ui

/** The alignments the decompiled files read by these names (Java sees no typealias). */
object Alignment {
    @JvmField val TopStart: androidx.compose.ui.Alignment = androidx.compose.ui.Alignment.TopStart
    @JvmField val Start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
    @JvmField val CenterVertically: androidx.compose.ui.Alignment.Vertical = androidx.compose.ui.Alignment.CenterVertically
    @JvmField val centerVertically: androidx.compose.ui.Alignment.Vertical = CenterVertically
    @JvmField val center: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.CenterHorizontally
}
typealias BiasAlignment = androidx.compose.ui.Alignment
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
