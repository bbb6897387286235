// Stand-in: Compose's Updater.set/init under the invented names the decompiled Kotlin files call
// (runtime.Updaters): each applies a node setter to the composer's current node.
package runtime

import androidx.compose.runtime.Composer

object Updaters {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) = Updater.set(composer, value, setter)
    @JvmStatic fun setValue(composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) = Updater.set(composer, value, setter)
    @JvmStatic fun setHash(composer: Composer, hash: Int, setter: Function2<Any?, Any?, Unit>) = Updater.set(composer, hash, setter)
    @JvmStatic fun setKeyHash(composer: Composer, hash: Int, setter: Function2<Any?, Any?, Unit>) = Updater.set(composer, hash, setter)
    @JvmStatic fun runSetter(composer: Composer, block: Function1<Any?, Unit>) = Updater.init(composer, block)
    @JvmStatic fun applyUpdate(composer: Composer, block: Function1<Any?, Unit>) = Updater.init(composer, block)
    @JvmStatic fun updateChangedFlags(flags: Int): Int = Updater.updateChangedFlags(flags)
}
