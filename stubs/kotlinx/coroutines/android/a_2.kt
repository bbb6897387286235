// Stand-in for DataStore's file-observer handle (kind 1) under an obfuscated name R8 put in this
// package: disposing removes the listener and stops watching when none is left.
package kotlinx.coroutines.android

import kotlinx.coroutines.DisposableHandle

class a_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val path: String, private val listener: (String?) -> Unit) : DisposableHandle {
    override fun dispose() {
        synchronized(u4.u0_2.b) {
            val observer = u4.u0_2.c[path] ?: return
            observer.a.remove(listener)
            if (observer.a.isEmpty()) {
                u4.u0_2.c.remove(path)
                observer.stopWatching()
            }
        }
    }
}
