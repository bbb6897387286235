// Stand-in: Compose UI's ImageVector under the invented name vector.VectorIcon.
package vector

typealias VectorIcon = androidx.compose.ui.graphics.vector.ImageVector
