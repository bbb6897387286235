// Stand-in for Compose UI's Modifier under its obfuscated names: p1.r_2 is the type that every
// Modifier of the stand-in is, p1.o_2 the Modifier companion, whose instance o_2.b is the empty
// Modifier.
package p1

interface r_2

class o_2 private constructor() : androidx.compose.ui.Modifier {
    companion object {
        @JvmField val b = o_2()
    }
}
