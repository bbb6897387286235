// Stand-in: R8-outlined Compose helpers under the invented name helpers.ComposeHelpers: a string
// resource read in its own replace group, a spacer followed by a string resource, a remembered
// interaction source, and a layout node's key hash set and applied.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import layout.LayoutHelpers
import layout.Sizes
import resources.AppResources

object ComposeHelpers {
    @JvmStatic fun groupedString(composer: Composer, key: Int, id: Int, stringComposer: Composer, nodeEnd: Boolean): String {
        composer.startReplaceGroup(key)
        val text = AppResources.string(id, stringComposer)
        composer.endReplaceGroup()
        return text
    }

    @JvmStatic fun spacedString(modifier: Modifier, height: Float, composer: Composer, id: Int, stringComposer: Composer): String {
        LayoutHelpers.spacer(composer, Sizes.height(modifier, height))
        return AppResources.string(id, stringComposer)
    }

    /** A new interaction source, stored in the composer's current slot (the caller found none there). */
    @JvmStatic fun newInteractionSource(composer: b1.u_2): y.j = y.j().also { composer.j0(it) }

    /** Updater.set of the key hash, then Updater.reconcile of the node. */
    @JvmStatic fun updateKeyHash(keyHash: Int, composer: b1.u_2, setter: Function2<Any?, Any?, Unit>, applyComposer: b1.u_2,
            apply: Function1<Any?, Unit>) {
        b1.k_2.l(composer, keyHash, setter)
        b1.k_2.o(applyComposer, apply)
    }
}
