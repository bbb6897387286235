// Stand-in for DataStore's file-change listener (kind 21): a change to the watched file's name
// signals the producer.
package app.state

import java.io.File
import kotlinx.coroutines.channels.ProducerScope

class ChangeNotifier(@Suppress("UNUSED_PARAMETER") kind: Int, private val file: File, private val producer: ProducerScope<Unit>) :
    (String?) -> Unit {
    override fun invoke(name: String?) {
        if (name == file.name) producer.trySend(Unit)
    }
}
