// Stand-in for Compose foundation's tap-gesture detection under its R8 copy's names (app.player):
// the press scope (p1_2), the tap loop's block with its double-tap, long-press, press and tap
// handlers (u2_2), and awaitEachGesture (z2_2.d), to which no pointer events come here.
package app.player

class p1_2(@JvmField val pointerScope: j2.c0_2)

class u2_2(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val onPress: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onDoubleTap: Function1<Any?, Any?>,
    @JvmField val onLongPress: Function1<Any?, Any?>,
    @JvmField val onTap: Function1<Any?, Any?>,
    @JvmField val pressScope: p1_2,
    @JvmField val continuation: Any?,
)

object z2_2 {
    @JvmStatic suspend fun d(scope: j2.c0_2, block: u2_2): Any? = Unit
}
