// Stand-in for Compose's snapshot state (androidx.compose.runtime): values that a composition
// reads, where a write of a new value asks every live composition to recompose.
package androidx.compose.runtime

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.reflect.KProperty

@Stable
interface State<out T> {
    val value: T
}

@Stable
interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T = value
    operator fun component2(): (T) -> Unit = { value = it }
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(value) { intValue = value }
}

interface FloatState : State<Float> {
    val floatValue: Float
    override val value: Float get() = floatValue
}

interface MutableFloatState : FloatState, MutableState<Float> {
    override var floatValue: Float
    override var value: Float
        get() = floatValue
        set(value) { floatValue = value }
}

interface LongState : State<Long> {
    val longValue: Long
    override val value: Long get() = longValue
}

interface MutableLongState : LongState, MutableState<Long> {
    override var longValue: Long
    override var value: Long
        get() = longValue
        set(value) { longValue = value }
}

/** Decides whether a write is a change. */
interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEquality as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEquality as SnapshotMutationPolicy<T>

private object StructuralEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

/** Whoever follows state writes: live compositions and snapshotFlow collectors. */
object StateWrites {
    private val listeners = CopyOnWriteArrayList<() -> Unit>()
    fun listen(listener: () -> Unit) = listeners.add(listener)
    fun stopListening(listener: () -> Unit) = listeners.remove(listener)
    fun changed() = listeners.forEach { it() }
}

/** The one state object behind every name for a mutable state (real and obfuscated). */
internal class SnapshotMutableStateImpl(
    @Volatile private var current: Any?,
    private val policy: SnapshotMutationPolicy<Any?>,
) : b1.f1_2<Any?> {
    override var value: Any?
        get() = current
        set(value) {
            if (policy.equivalent(current, value)) return
            current = value
            StateWrites.changed()
        }

    override fun toString() = "MutableState(value=$current)"
}

internal class SnapshotMutableFloatStateImpl(@Volatile private var current: Float) : b1.l1_2, runtime.FloatState {
    override var floatValue: Float
        get() = current
        set(value) {
            if (current == value) return
            current = value
            StateWrites.changed()
        }
}

internal class SnapshotMutableLongStateImpl(@Volatile private var current: Long) : MutableLongState {
    override var longValue: Long
        get() = current
        set(value) {
            if (current == value) return
            current = value
            StateWrites.changed()
        }
}

/** Typed as the stand-in's state, which every name of a mutable state (real or obfuscated) takes. */
@Suppress("UNCHECKED_CAST")
fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): b1.f1_2<T> =
    SnapshotMutableStateImpl(value, policy as SnapshotMutationPolicy<Any?>) as b1.f1_2<T>

fun mutableIntStateOf(value: Int): b1.m1_2 = b1.m1_2(value)

fun mutableFloatStateOf(value: Float): MutableFloatState = SnapshotMutableFloatStateImpl(value)

fun mutableLongStateOf(value: Long): MutableLongState = SnapshotMutableLongStateImpl(value)

/** A state whose value is its calculation, computed again on each read. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

/** Emits the block's value now and again after every state write that changes it. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val written = Channel<Unit>(Channel.CONFLATED)
    val listener: () -> Unit = { written.trySend(Unit) }
    StateWrites.listen(listener)
    try {
        var last: Any? = written
        while (true) {
            val next = block()
            if (next != last) {
                last = next
                emit(next)
            }
            written.receive()
        }
    } finally {
        StateWrites.stopListening(listener)
    }
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

@Suppress("NOTHING_TO_INLINE")
inline operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("NOTHING_TO_INLINE")
inline operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

@Suppress("NOTHING_TO_INLINE")
inline operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}
