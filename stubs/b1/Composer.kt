// Stand-in for the Compose runtime under the short obfuscated names (b1.*) that the Java files call.
// Each member is named from its call sites; the one composer object (runtime.ComposerImpl) is a u_2.
package b1

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.ScopeUpdateScope
import kotlinx.coroutines.CoroutineScope

/** The composer. Fields: S is "inserting", T the compound key hash of the current group. */
abstract class u_2 : runtime.UiComposer() {
    @JvmField var S: Boolean = false
    @JvmField var T: Long = 0L

    override val compositeKeyHash: Long get() = T

    fun b0(key: Int): androidx.compose.runtime.Composer = startRestartGroup(key)
    fun t(): c2_2? = endRestartGroup() as c2_2?
    fun a0(key: Int) = startReplaceGroup(key)
    fun p(isNode: Boolean) = end(isNode)
    fun S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun V() = skipToGroupEnd()
    fun X() = startDefaults()
    fun q() = endDefaults()
    fun B(): Boolean = defaultsInvalid
    fun P(): Any? = rememberedValue()
    fun j0(value: Any?) = updateRememberedValue(value)
    fun f(value: Any?): Boolean = changed(value)
    fun h(value: Any?): Boolean = changedInstance(value)
    fun d(value: Int): Boolean = changed(value)
    fun g(value: Boolean): Boolean = changed(value)
    fun c(value: Float): Boolean = changed(value)
    fun e(value: Long): Boolean = changed(value)
    fun <T> j(key: CompositionLocal<T>): T = consume(key)
    fun l(): j1.t_2 = currentCompositionLocalMap as j1.t_2
    fun d0() = startReusableNode()
    fun k(factory: Function0<*>) = createNode(factory)
    fun m0() = useNode()
    /** Applies the node setter with the value to the current node. */
    fun b(value: Int, block: o2.g_2) = apply<Int, Any?>(value) { block(this, it) }
}

/** The composer under the real member names, as some Java files call it. */
abstract class Composer : runtime.Composer()

object ComposerEmpty {
    @JvmField val empty: g_2 = p_2.a
}

object Updater {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}

/** A restart scope; d is the block that composes its group again (set through updateScope). */
class c2_2 : RecomposeScope, ScopeUpdateScope {
    /** The restart lambda; Java pools and Kotlin pools (Function2<Any?, Any?, Any?>) are both stored. */
    @JvmField var d: Function2<*, *, *>? = null

    override fun updateScope(block: (androidx.compose.runtime.Composer, Int) -> Unit) {
        d = block
    }

    override fun invalidate() = androidx.compose.runtime.StateWrites.changed()
}

/** The empty-slot value. */
interface g_2 : runtime.EmptyMarker {
    companion object {
        /** Recomposer.removeRunning: the registry of running recomposers is not read here. */
        @JvmStatic fun a(info: Any?) {}
    }
}

object p_2 {
    @JvmField val a: g_2 = object : g_2 {
        override fun toString() = "Empty"
    }
}

interface State<T> : runtime.State<T>

interface MutableState<T> : runtime.MutableState<T>, State<T>

interface ReadableValue<T> : State<T>

interface i3_2<T> : ReadableValue<T>

interface FlowValueHolder<T> : MutableState<T>, ReadableValue<T>

interface MutableHolder<T> : MutableState<T>

/** The mutable state (what mutableStateOf makes), under all its Java names. */
interface f1_2<T> : FlowValueHolder<T>, MutableHolder<T>, i3_2<T>, runtime.MutableStateValue<T>

object StateFactory {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun stateOf(value: Any?): FlowValueHolder<Any?> =
        androidx.compose.runtime.mutableStateOf(value) as FlowValueHolder<Any?>
}

/** The int state (what mutableIntStateOf makes): g() reads it, h() writes it. */
class m1_2(@Volatile private var current: Int) : runtime.CounterState {
    override var intValue: Int
        get() = current
        set(value) {
            if (current == value) return
            current = value
            androidx.compose.runtime.StateWrites.changed()
        }

    override fun g(): Int = intValue
    override fun getCount(): Int = intValue

    fun h(value: Int) {
        intValue = value
    }
}

/** A float state: g() reads it, h() writes it. */
interface l1_2 : runtime.FloatState {
    fun g(): Float = floatValue
    fun h(value: Float) {
        floatValue = value
    }
}

/** A static composition local, made with its default's factory. */
class j3_2(defaultFactory: Function0<*>) : StaticProvidableCompositionLocal<Any?>(defaultFactory)

@Suppress("UNCHECKED_CAST")
class a2_2(local: CompositionLocal<*>, value: Any?) : ProvidedValue<Any?>(local as CompositionLocal<Any?>, value)

interface k0_2 : DisposableEffectResult, runtime.DisposableResult

object l0_2 : DisposableEffectScope()
