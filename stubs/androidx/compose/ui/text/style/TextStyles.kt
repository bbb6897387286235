// Stand-in for Compose UI's text style values (androidx.compose.ui.text.style).
package androidx.compose.ui.text.style

enum class TextOverflow { Clip, Ellipsis, Visible }

enum class TextAlign { Left, Right, Center, Justify, Start, End }
