// Stand-in: Compose UI's Modifier under the invented name the Java files declare (ui.Modifier2).
// Java sees no typealias, so it is a supertype that every androidx.compose.ui.Modifier has.
package ui

interface Modifier2 : p1.r_2
