// Stand-in: Compose UI's TextStyle under the invented name text.TextStyle, a supertype that every
// androidx.compose.ui.text.TextStyle has (Java sees no typealias).
package text

interface TextStyle
