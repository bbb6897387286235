/*
 * Coroutine body that turns loading on and asks callback to navigate to currentKey with
 * ConfigureAction(27). It does this when forced is set, or when expectedKey is the home key and
 * currentKey is not; otherwise it does nothing. It always runs to completion without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.playback2

import app.navigation.Navigator
import app.navigation2.NavigationTargets
import app.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class PlaybackCheckAction(
    @JvmField val forced:     Boolean,
    @JvmField val expectedKey:      String,
    @JvmField val currentKey:       String,
    @JvmField val callback: Navigator,
    @JvmField val flag: MutableState<Boolean>,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        PlaybackCheckAction(forced, expectedKey, currentKey, callback, flag, completion as Continuation<Any?>)

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed incoming result is thrown before any check runs.
        result.getOrThrow()
        // && binds tighter than ||, so forced alone is enough. For example, expectedKey HOME and
        // currentKey HOME with forced false skips navigation.
        if (forced || expectedKey == NavigationTargets.HOME.key && currentKey != NavigationTargets.HOME.key) {
            SmartListSelection.setLoading(flag, true)
            callback.navigate(currentKey, ConfigureAction(27))
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as PlaybackCheckAction).invokeSuspend(Result.success(Unit))
}
