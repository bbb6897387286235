// Stand-in: the R8 copy of Compose foundation's LayoutWeightElement (weight, fill), a modifier that
// carries nothing the stand-in records.
package app.callbacks

open class h1_2(@JvmField val weight: Float, @JvmField val fill: Boolean) : androidx.compose.ui.Modifier
