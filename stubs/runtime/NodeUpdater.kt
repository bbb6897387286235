// Stand-in: Compose's Updater.set/init under the invented name runtime.NodeUpdater (the members of runtime.Updaters).
package runtime

import androidx.compose.runtime.Composer

object NodeUpdater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Function2<Any?, Any?, Unit>) = Updaters.set(composer, value, setter)
    @JvmStatic fun setKeyHash(composer: Composer, hash: Int, setter: Function2<Any?, Any?, Unit>) = Updaters.setKeyHash(composer, hash, setter)
    @JvmStatic fun update(composer: Composer, block: Function1<Any?, Unit>) = Updaters.applyUpdate(composer, block)
}
