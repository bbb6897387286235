// Stand-in: Material 3's TextButton and IconButton in their compiled shapes under the invented name
// material.Buttons; each records a button node with its click. Bit 2 of [defaults] means enabled
// was left at true.
package material

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.compose

object Buttons {
    @JvmStatic fun textButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
        contentPadding: Any?, content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        TextButton({ onClick() }, modifier ?: Modifier, enabled || defaults and 4 != 0) { runContent(content, RowScopeInstance) }
    }

    @JvmStatic fun iconButton(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: Any?, interactionSource: Any?, shape: Any?,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        IconButton({ onClick() }, modifier ?: Modifier, enabled || defaults and 4 != 0) { runContent(content, null) }
    }
}
