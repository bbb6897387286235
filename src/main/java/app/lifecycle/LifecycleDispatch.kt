/*
 * Reacts to lifecycle events in one of two modes picked by kind, casting source, holder and
 * callback to the types that mode needs. Kind 0 stores the callback's result in an object ref on
 * ON_START, and on ON_STOP calls a() on it and clears the ref. Any other kind adds the callback to
 * handler.b when the event matches the held state's ordinal, and removes it on the event from
 * androidx.lifecycle.m_2.a; both steps then run handler.a. On ON_DESTROY it passes the callback to
 * handler.b().
 */
package app.lifecycle

import androidx.lifecycle.o_2
import androidx.lifecycle.p_2
import androidx.lifecycle.u_2
import androidx.lifecycle.w_2
import app.compose.g_2
import java.io.Serializable
import app.lifecycle.d_2
import kotlin.jvm.internal.Ref
import l4.l_2
import l4.m_2

class LifecycleDispatch(
    private val source: Any,
    private val holder: Serializable,
    private val callback: Any,
    private val kind: Int
) : u_2 {
    override fun m(source: w_2, event: o_2) {
        when (kind) {
            0 -> {
                val handler = this.source as d_2
                val ref = holder as Ref.ObjectRef<Any?>
                val lambda = callback as (d_2) -> Any?
                when (event) {
                    o_2.ON_START -> ref.element = lambda(handler)
                    o_2.ON_STOP -> {
                        (ref.element as g_2?)?.a()
                        ref.element = null
                    }
                    else -> Unit
                }
            }
            else -> {
                val handler = this.source as l_2
                val ref = holder as p_2
                val lambda = callback as m_2
                val pending = handler.a
                val target = handler.b
                // Event that brings the lifecycle up into the state held in ref
                val proxy = when (ref.ordinal) {
                    2 -> o_2.ON_CREATE
                    3 -> o_2.ON_START
                    4 -> o_2.ON_RESUME
                    else -> null
                }
                // Ordinals other than 2, 3 or 4 give a null proxy, so this add branch never runs
                // for them.
                if (event == proxy) {
                    target.add(lambda)
                    pending.run()
                } else if (event == o_2.ON_DESTROY) {
                    handler.b(lambda)
                } else if (event == androidx.lifecycle.m_2.a(ref)) {
                    target.remove(lambda)
                    pending.run()
                }
            }
        }
    }
}
