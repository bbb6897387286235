/*
 * Runs one of three suspend tasks, chosen by the constructor that built the object. Each secondary
 * constructor fixes kind and packs its arguments into dest and andU, and invoke casts them back
 * according to kind. Kind 0 works on an a1_2 and an entry, kind 1 loops while its scope is active,
 * and kind 2 passes startValue and a spec to an animatable held by an od_2.
 */
package app.alnezo.ui

import b1.c1_2
import com.google.android.gms.internal.measurement.od_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import animation.a1_2
import animation.k1_2
import animation.s1_2
import animation.t1_2
import animation.u0_2
import kotlin.coroutines.coroutineContext

class CoroutineTaskLambda private constructor(
    val kind: Int,
    var startValue: Float,
    val dest: Any?,
    val andU: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(startValue: Float, state: a1_2<*>, entry: g8.i_2) : this(0, startValue, state, entry)

    constructor(holder: od_2, startValue: Float, spec: s.j<*>) : this(2, startValue, holder, spec)

    constructor(transition: t1_2<*>) : this(1, 0.0f, null, transition)

    override suspend fun invoke(flowCollector: CoroutineScope) {
        when (kind) {
            0 -> {
                val anim = dest as a1_2<Any?>
                // A positive startValue takes this branch and zero takes the next one, so a
                // negative value does nothing.
                if (startValue > 0.0f) {
                    anim.y(startValue, anim.c.value)
                }

                if (startValue == 0.0f) {
                    val dstVal = andU as g8.i_2
                    val dragTargetState = anim.v
                    if (dragTargetState != null) {
                        // The u0_2 task is launched only when v is non-null and e and c do not
                        // both already hold dstVal.
                        val equals1 = (anim.e.value == dstVal) &&
                                (anim.c.value == dstVal)
                        if (!equals1) {
                            s.p0_2.a(anim.E, u0_2(anim, dstVal, dragTargetState, null))
                        }
                    }
                }
            }
            1 -> {
                // amount is read once, before the loop, so every s1_2 built below gets the same
                // value.
                val amount = k1_2.g(flowCollector.coroutineContext)
                while (flowCollector.isActive) {
                    val item = andU as t1_2<*>
                    val ctx = c1_2.a(coroutineContext)
                    ctx.z(s1_2(item, amount))
                }
            }
            else -> {
                val animatable = (dest as od_2).c as s.c_2<Float, *>
                animatable.c(startValue, andU as s.j<Float>)
            }
        }
    }
}
