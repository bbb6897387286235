// Stand-in for Compose UI's pointer input node (SuspendingPointerInputModifierNode) under its
// obfuscated name (j2.s0_2): R its size (width in the high 32 bits, height in the low), and the
// taps that reach it (packed offsets, as v1.a_2), which the tap detector (app.player.y2_2) reads.
package j2

import kotlinx.coroutines.channels.Channel

class s0_2(@JvmField val R: Long) : c0_2() {
    val taps = Channel<v1.a_2>(Channel.UNLIMITED)

    /** A tap at [x] pixels from the left edge. */
    fun tap(x: Float) {
        taps.trySend(v1.a_2((x.toRawBits().toLong() shl 32) or (0f.toRawBits().toLong() and 0xffffffffL)))
    }
}
