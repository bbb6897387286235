// Stand-in for the tap-gesture loop under its obfuscated name (w.s2_2): its scope, gesture and tap
// handlers and press scope.
package w

class s2_2(
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val onGesture: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val onTap: Function1<Any?, Any?>,
    @JvmField val pressScope: p1_2,
    @JvmField val continuation: Any?,
)
