// Stand-in: the invented names under which the decompiled Kotlin files call the Compose composer
// and its state types (runtime.*). The one composer object (runtime.ComposerImpl) carries them.
package runtime

import androidx.compose.runtime.CompositionLocalMap

interface Composer : ComposeSession {
    /** True when the body has to run: the stand-in recomposes everything it reaches. */
    fun shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = true

    fun end(isNode: Boolean) = endGroup(isNode)
    fun endReplaceGroup(isNode: Boolean) = endReplaceGroup()
    fun currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
    fun currentLocalsMap(): CompositionLocalMap = currentCompositionLocalMap
    fun compositionContext(): composition.CompositionContext = currentCompositionLocalMap as composition.CompositionContext
    fun currentLocalMap(): lambda.CompositionContext = currentCompositionLocalMap as lambda.CompositionContext

    /** The names the decompiled Java files call the same members by. */
    fun shouldRender(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun startGroup(key: Int) = startReplaceGroup(key)
    fun skipGroup() = skipToGroupEnd()
    fun skipCurrentGroup() = skipToGroupEnd()
    fun changedInt(value: Int): Boolean = changed(value)
    fun changedLong(value: Long): Boolean = changed(value)
    fun changedBoolean(value: Boolean): Boolean = changed(value)
    /** The names ListItemContentLambda calls them by (as app.runtime.Composer). */
    fun skipping(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(flags, parametersChanged)
    fun endReplaceableGroup(isNode: Boolean) = end(isNode)
}

interface State<T> : androidx.compose.runtime.State<T>

interface MutableState<T> : State<T>, androidx.compose.runtime.MutableState<T>

interface StateValue<T> : State<T>, app.runtime.State<T>

/** Every invented name of the one mutable state object (b1.f1_2). */
interface MutableStateValue<T> : MutableState<T>, StateValue<T>, app.runtime.MutableState<T>, state.MutableState<T>,
    uistate.ValueState<T>, MutableValue<T>, MutableStateHolder<T>

/** An int state written with setIntValue. */
interface CounterState : androidx.compose.runtime.MutableIntState, app.runtime.CounterState, app.widget.CounterState,
    app.savedstate.CounterState, app.state.CounterState, MutableIntHolder {
    /** The value, as LiveTvChannelCard reads it. */
    fun getCount(): Int
}

interface FloatState : androidx.compose.runtime.MutableFloatState, uistate.FloatValueState

/** The value an empty slot holds, under the names the Kotlin and Java files read it by. */
interface EmptyMarker

object ComposerEmpty {
    @JvmField val Empty: EmptyMarker = b1.p_2.a
    @JvmField val EMPTY: EmptyMarker = b1.p_2.a
    @JvmField val empty: EmptyMarker = b1.p_2.a
    @JvmField val sentinel: EmptyMarker = b1.p_2.a
}
