// Stand-in: Compose UI's Modifier under the invented name the Java files declare (modifier.Modifier2).
// Java sees no typealias, so it is a supertype that every androidx.compose.ui.Modifier has.
package modifier

interface Modifier2 : p1.r_2
