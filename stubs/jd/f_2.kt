// Stand-in for Compose UI's DrawContext under its obfuscated name (jd.f_2), the one playback.PositionOwner
// names too: c its transform, A() its size, q() its canvas.
package jd

import playback.PositionOwner

abstract class f_2(@JvmField val c: animation.b2_2) : PositionOwner {
    abstract fun A(): Long
    abstract fun q(): PositionOwner.Canvas
    override fun position(): PositionOwner.Canvas = q()
}
