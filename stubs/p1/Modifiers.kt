// Stand-in for Compose UI's Modifier under its obfuscated names: p1.r_2 is the type that every
// Modifier of the stand-in is, p1.o_2.b the empty Modifier.
package p1

interface r_2

object o_2 {
    @JvmField val b: r_2 = androidx.compose.ui.Modifier
}
