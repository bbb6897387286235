/*
 * A two-argument suspend lambda that edits the MetadataMap it is given. With a token, it writes
 * the token and its timestamp into the map. With a null token, it removes the two token keys and
 * the three session keys. invoke gets a fresh instance from create, bound to the map as scope, and
 * runs invokeSuspend on it at once. The body never suspends and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import y4.MetadataMap

    class SaveTokenAction(
        val token: String?,
        val timestamp: Long,
        completion: Continuation<Any?>?
    ) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
        /**
         * Set only by create; invokeSuspend casts it to MetadataMap, so a null or other type fails
         * there.
         */
        var scope: Any? = null

        override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
            val result = SaveTokenAction(token, timestamp, completion as Continuation<Any?>)
            result.scope = scope
            return result
        }

        /**
         * p1 must be a MetadataMap and p2 a Continuation, or these casts throw ClassCastException
         * before any key is touched.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val result = create(p1 as MetadataMap, p2 as Continuation<*>)
            return (result as SaveTokenAction).invokeSuspend(Result.success(Unit))
        }

        override fun invokeSuspend(result: Result<Any?>): Any? {
            val scope = scope as MetadataMap
            // A null token clears the stored session
            if (token == null) {
                scope.remove(ConfigHolder.TOKEN_KEY)
                scope.remove(ConfigHolder.TOKEN_TIME_KEY)
                scope.remove(ConfigHolder.SESSION_DATA_KEY)
                scope.remove(ConfigHolder.SESSION_INFO_KEY)
                scope.remove(ConfigHolder.SESSION_STATE_KEY)
            } else {
                // Only the two token keys are written here, and the three session keys keep
                // whatever they already held.
                scope.set(ConfigHolder.TOKEN_KEY, token)
                scope.set(ConfigHolder.TOKEN_TIME_KEY, timestamp)
            }

            return Unit
        }
    }
