// Stand-in for Compose UI's composition locals under their obfuscated name (p2.o1_2): i
// LocalFocusManager, p LocalSoftwareKeyboardController. A run has no focus or soft keyboard, so
// both give a manager that does nothing.
package p2

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object o1_2 {
    @JvmField val i: ProvidableCompositionLocal<u1.l_2> = staticCompositionLocalOf { object : u1.l_2 {} }
    @JvmField val p: ProvidableCompositionLocal<q2_2?> = staticCompositionLocalOf { p1_2() }
}
