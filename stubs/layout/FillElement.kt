// Stand-in: the fill-size modifier's type under the invented name layout.FillElement.
package layout

typealias FillElement = androidx.compose.ui.Modifier
