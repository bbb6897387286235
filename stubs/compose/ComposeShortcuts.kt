// Stand-in: small Compose helpers under the invented name the decompiled Kotlin files call
// (compose.ComposeShortcuts): a node's key hash and update step in one call, and a remembered
// interaction source.
package compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import runtime.Updater

object ComposeShortcuts {
    @JvmStatic fun setKeyHashAndApply(hash: Int, composer: Composer, setKeyHash: Function2<Any?, Any?, Unit>, applyComposer: Composer, apply: Function1<Any?, Unit>) {
        Updater.set(composer, hash, setKeyHash)
        Updater.init(applyComposer, apply)
    }

    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource = composer.cache(false) { MutableInteractionSource() }

    /** The last two relative lines of a path and its close. */
    @JvmStatic fun closeWithRelativeLines(path: vector.PathBuilder, dx1: Float, dy1: Float, dx2: Float, dy2: Float) {
        path.lineToRelative(dx1, dy1)
        path.lineToRelative(dx2, dy2)
        path.close()
    }
}
