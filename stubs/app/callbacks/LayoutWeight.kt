// Stand-in: Compose foundation's layout weight element under the invented name
// app.callbacks.LayoutWeight; the stand-in lays nothing out, so it adds nothing to the chain.
package app.callbacks

import androidx.compose.ui.Modifier

class LayoutWeight(val weight: Float, val fill: Boolean) : Modifier
