// Stand-in: Compose UI's TextStyle under the invented name text.TextStyle.
package text

typealias TextStyle = androidx.compose.ui.text.TextStyle
