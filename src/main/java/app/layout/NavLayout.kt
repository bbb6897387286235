package app.layout

import androidx.compose.ui.unit.Dp

/** Nav-row override. */
data class NavLayout(
    val position: NavPosition,
    val size: Dp?,
    val showLabels: Boolean?,
    val overlay: Boolean,
)
