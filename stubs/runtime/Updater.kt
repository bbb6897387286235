// Stand-in: the node updaters and $changed helpers of the Compose runtime under the invented names
// the decompiled files call (runtime.Updater, runtime.Composers).
package runtime

import androidx.compose.runtime.Composer

object Updater {
    /** Applies the setter to the current node. */
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) =
        composer.apply<Any?, Any?>(value) { setter(this, it) }

    @JvmStatic fun setIfChanged(composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) =
        set(composer, value, setter)

    /** Runs the block on the current node. */
    @JvmStatic fun init(composer: Composer, block: Function1<Any?, Unit>) =
        composer.apply<Unit, Any?>(Unit) { block(this) }

    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** The key hash's setter and the node's update block under the names ProfileEditorContent calls. */
    @JvmStatic fun setInt(composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) = set(composer, value, setter)
    @JvmStatic fun applyDeferred(composer: Composer, block: Function1<Any?, Unit>) = Updaters.applyUpdate(composer, block)

    /** The same under the names MovieSectionContent and NavigationItemContent call. */
    @JvmStatic fun setKeyHash(composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) = set(composer, value, setter)
    @JvmStatic fun setHash(composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) = set(composer, value, setter)
    @JvmStatic fun apply(composer: Composer, block: Function1<Any?, Unit>) = init(composer, block)

    @JvmStatic fun changedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** A state whose value is its calculation, computed again on each read. */
    @JvmStatic fun derivedStateOf(calculation: Function0<Any?>): StateHolder = object : StateHolder {
        override val value: Any? get() = calculation()
    }
}

/** The derived state that derivedStateOf gives. */
interface StateHolder : State<Any?>

object Composers {
    @JvmField val Empty: EmptyMarker = b1.p_2.a
    @JvmField val EMPTY: EmptyMarker = b1.p_2.a
}
