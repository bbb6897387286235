// Stand-in: Compose UI's Modifier and its empty value under the invented names app.ui.Modifier and app.ui.EmptyModifier.
package app.ui

typealias Modifier = androidx.compose.ui.Modifier

val EmptyModifier: Modifier get() = androidx.compose.ui.Modifier
