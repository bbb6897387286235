// Stand-in: Compose UI's Alignment under the invented names ui.Alignment, ui.BiasAlignment,
// ui.HorizontalAlignment and ui.VerticalAlignment.
package ui

typealias Alignment = androidx.compose.ui.Alignment
typealias BiasAlignment = androidx.compose.ui.Alignment
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
