// Stand-in for Compose's awaitEachGesture under its obfuscated name (w.z2_2.d): no pointer events
// come here, so the loop has nothing to wait for.
package w

object z2_2 {
    @JvmStatic suspend fun d(scope: j2.c0_2, block: s2_2): Any? = Unit
}
