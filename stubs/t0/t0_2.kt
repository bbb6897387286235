// Stand-in for a seekable transition's running animation under its obfuscated name (t0.t0_2): start
// time (a), finishing spec (b), done flag (c), start value (d), velocity (e), spec (f), total (g) and
// remaining (h) duration.
package t0

class t0_2 {
    @JvmField var a: Long = 0L
    @JvmField var b: s.l_2? = null
    @JvmField var c: Boolean = false
    @JvmField var d: Float = 0f
    @JvmField val e = Velocity()
    @JvmField var f: s.l_2? = null
    @JvmField var g: Long = 0L
    @JvmField var h: Long = 0L

    class Velocity {
        @JvmField val values = FloatArray(1)

        fun e(value: Float, index: Int) {
            values[index] = value
        }
    }
}
