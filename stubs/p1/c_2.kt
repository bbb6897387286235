// Stand-in for Compose UI's Alignment constants under their obfuscated names (p1.c_2): a TopStart,
// e Center (p1.j), m Start, n CenterHorizontally (p1.h_2), k CenterVertically, j Top (p1.i_2).
package p1

import androidx.compose.ui.Alignment

object c_2 {
    @JvmField val a: j = j(Alignment.TopStart)
    @JvmField val e: j = j(Alignment.Center)
    @JvmField val m: h_2 = h_2(Alignment.Start)
    @JvmField val n: h_2 = h_2(Alignment.CenterHorizontally)
    @JvmField val j: i_2 = i_2(Alignment.Top)
    @JvmField val k: i_2 = i_2(Alignment.CenterVertically)
}
