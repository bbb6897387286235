// Stand-in for DataStore's simple actor: its scope, message queue, consumer and count of pending
// messages.
package app.store

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class ConsumerActor(val scope: CoroutineScope, val consumer: suspend (Any?) -> Unit) {
    val messages = Channel<Any?>(Channel.UNLIMITED)
    val counter = Counter()

    class Counter {
        val remaining = AtomicInteger(0)
    }
}
