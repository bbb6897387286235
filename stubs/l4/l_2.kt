// Stand-in for androidx.core's MenuHostHelper under its R8 name (l4.l_2), and l4.m_2 its MenuProvider:
// a is the callback that invalidates the menu, b the providers shown; b(provider) removes one and
// invalidates the menu.
package l4

import java.util.concurrent.CopyOnWriteArrayList

interface m_2

class l_2(@JvmField val a: Runnable) {
    @JvmField val b = CopyOnWriteArrayList<m_2>()

    fun b(provider: m_2) {
        b.remove(provider)
        a.run()
    }
}
