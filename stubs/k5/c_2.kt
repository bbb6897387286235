// Stand-in for lifecycle-runtime-compose's LifecycleStartEffect under its R8 name (k5.c_2.a: two keys, the lifecycle
// owner, the effects block on an app.lifecycle.d_2 scope), as app.detail.ComposeDispatchLambda kind 2 calls it with its
// composer. The stand-in's host is started while it composes, so its observer (app.lifecycle.LifecycleDispatch kind 0)
// gets ON_START when the call enters the composition and ON_STOP when it leaves.
package k5

import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.o_2
import app.lifecycle.LifecycleDispatch
import kotlin.jvm.internal.Ref
import runtime.compose

object c_2 {
    @JvmStatic
    fun a(key1: Any?, key2: Any?, owner: androidx.lifecycle.w_2, effects: Function1<*, *>, composer: b1.u_2, changed: Int) =
        composer.compose {
            DisposableEffect(key1, key2, owner) {
                val observer = LifecycleDispatch(app.lifecycle.d_2(), Ref.ObjectRef<Any?>(), effects, 0)
                observer.m(owner, o_2.ON_START)
                onDispose { observer.m(owner, o_2.ON_STOP) }
            }
        }
}
