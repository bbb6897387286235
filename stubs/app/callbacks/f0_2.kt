// Stand-in: the R8 copy of Compose foundation's FillElement (fillMaxSize's modifier), a modifier
// that carries nothing the stand-in records.
package app.callbacks

open class f0_2 : androidx.compose.ui.Modifier
