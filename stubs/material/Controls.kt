// Stand-in: Material 3's TextButton, HorizontalDivider and IconToggleButton in their compiled shapes
// under the invented name material.Controls; the buttons record a button node with their click.
package material

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object Controls {
    @JvmStatic fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, composer, changed, defaults)

    @JvmStatic fun divider(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {}

    /** The toggle's click is the caller's: the compiled call hands the flip as a () -> Unit. */
    @JvmStatic fun iconToggleButton(
        onClick: Function0<*>, modifier: Modifier?, checked: Boolean, enabled: Any?, interactionSource: Any?, colors: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose { IconButton({ onClick() }, modifier ?: Modifier) { runContent(content, null) } }
}
