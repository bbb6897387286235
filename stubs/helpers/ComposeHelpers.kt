// Stand-in: R8-outlined Compose helpers under the invented name helpers.ComposeHelpers: a string
// resource read in its own replace group, and a spacer followed by a string resource.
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
}
