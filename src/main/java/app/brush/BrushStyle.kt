/*
 * Wraps a value and an alpha level for the o_2 interface: c() returns the value, a() the alpha,
 * and b() returns the same u_2.i constant for every instance.
 */
package app.brush

import app.brush.o_2
import w1.p0_2
import w1.q_2
import w1.u_2

class BrushStyle(
    val value: p0_2,
    val alpha: Float) : o_2 {
    override fun b(): Long = u_2.i

    override fun c(): q_2 = value

    override fun a(): Float = alpha

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyle) return false

        if (value != other.value) return false
        // compareTo keeps equality consistent with hashCode for NaN and for signed zero.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
