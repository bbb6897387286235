/*
 * A two-argument suspend lambda that writes its captured Float under ConfigHolder.FLOAT_PREF_KEY
 * in the MetadataMap it receives. invoke calls create to get a new instance bound to that map as
 * scope, then runs invokeSuspend directly. The body finishes without suspending and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import y4.MetadataMap

    class SetFloatPrefAction(
        val value: Float,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

        var scope: Any? = null

        override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
            val result = SetFloatPrefAction(value, completion as Continuation<Any?>)
            result.scope = scope
            return result
        }

        override fun invoke(p1: Any?, p2: Any?): Any? {
            val result = create(p1 as MetadataMap, p2 as Continuation<*>)
            return (result as SetFloatPrefAction).invokeSuspend(Result.success(Unit))
        }

        override fun invokeSuspend(result: Result<Any?>): Any? {
            // scope is filled only by create, so calling invokeSuspend on an instance that create
            // did not make fails at this cast.
            val scope = scope as MetadataMap
            scope.set(ConfigHolder.FLOAT_PREF_KEY, value)



            return Unit
        }
    }
