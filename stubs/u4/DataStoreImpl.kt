// Stand-ins for androidx.datastore's DataStoreImpl internals under their obfuscated names (u4.*), as
// StepLambda kinds 24-26 use them: the store (z_2: scope c, states h, update actor l), its states
// (g1_2: c_2 data, i1_2 uninitialised, w0 read failure, j0_2 final, v0 passed on), the read and
// completion steps (l_2, m_2), an update message (m0_2), the shared file observer (u0_2) and its
// closing step (t0_2). The app's store is the real DataStore; nothing builds these.
package u4

import android.os.FileObserver
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onStart

abstract class g1_2

class c_2(@JvmField val a: Any?, @JvmField val b: Any?) : g1_2()

object i1_2 : g1_2()

class w0(@JvmField val b: Throwable) : g1_2()

object j0_2 : g1_2()

class v0(@JvmField val a: Any?) : g1_2()

class z_2(@JvmField val c: CoroutineScope) {
    @JvmField val h = States()
    @JvmField val l = Actor(c)

    class States {
        @JvmField val a = Stream(MutableStateFlow<g1_2>(i1_2))

        fun b(): g1_2 = a.states.value
    }

    /** The state flow, with DataStore's onStart step taking the merged read step. */
    class Stream(@JvmField val states: MutableStateFlow<g1_2>) {
        fun onStart(action: suspend (Any?) -> Any?): Flow<g1_2> = states.onStart { action(this) }
    }

    class Actor(@JvmField val a: CoroutineScope) {
        @JvmField val c = Channel<Any?>(Channel.UNLIMITED)
        @JvmField val d = Counter()
    }

    class Counter {
        @JvmField val c: Any = AtomicInteger()
    }
}

/** Kind 2 gives the store's current state; kind 0 (the onStart read) leaves it as it is. */
class l_2(private val store: z_2, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = if (kind == 2) store.h.b() else Unit
}

class m_2(@Suppress("UNUSED_PARAMETER") store: z_2, @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (Any?, Throwable?) -> Unit {
    override suspend fun invoke(collector: Any?, cause: Throwable?) {}
}

class m0_2(
    @JvmField val a: suspend (Any?) -> Any?,
    @JvmField val b: CompletableDeferred<Any?>,
    @JvmField val c: Any?,
    @JvmField val d: CoroutineContext,
)

class u0_2(path: String) : FileObserver(path, MODIFY or CLOSE_WRITE or MOVED_TO) {
    @JvmField val a = CopyOnWriteArrayList<(String?) -> Unit>()

    override fun onEvent(event: Int, name: String?) {
        a.forEach { it(name) }
    }

    companion object {
        @JvmField val b = Any()
        @JvmField val c = HashMap<String, u0_2>()
    }
}

// u4.t0_2 is also the saved-state registry's attach action (SavedStateRestarter calls invoke()).
class t0_2(private val handle: DisposableHandle, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = handle.dispose()
}
