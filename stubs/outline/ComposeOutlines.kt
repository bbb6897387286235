// Stand-in: R8-outlined Compose helpers under the invented name outline.ComposeOutlines: a
// remembered new interaction source, and a layout node's key-hash set and deferred init.
package outline

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object ComposeOutlines {
    @JvmStatic fun newInteractionSource(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    @JvmStatic fun setKeyHashAndInit(
        keyHash: Int, composer: Composer, setKeyHash: node.NodeSetter, sameComposer: Composer,
        applyDeferred: node.NodeApplier,
    ) {
        runtime.Updater.setIfChanged(composer, keyHash, setKeyHash)
        runtime.Updater.init(sameComposer, applyDeferred)
    }
}
