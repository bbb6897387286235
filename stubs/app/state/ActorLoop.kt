// Stand-in for DataStore's actor consumer loop (kind 24): runs each queued update with the state
// it was sent with and completes its answer, until no message is pending.
package app.state

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.completeWith

class ActorLoop(private val actor: u4.z_2.Actor, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        do {
            val message = actor.c.receive() as u4.m0_2
            message.b.completeWith(runCatching { message.a(message.c) })
        } while ((actor.d.c as AtomicInteger).decrementAndGet() != 0)
    }
}
