// Stand-in for Compose UI's Modifier under its obfuscated names: p1.r_2 is the type that every
// Modifier of the stand-in is (d is then), p1.o_2 the Modifier companion, whose instance o_2.b is the empty
// Modifier.
package p1

interface r_2 {
    fun d(other: r_2): r_2 = (this as androidx.compose.ui.Modifier).then(other as androidx.compose.ui.Modifier)
}

class o_2 private constructor() : androidx.compose.ui.Modifier {
    companion object {
        @JvmField val b = o_2()
    }
}
