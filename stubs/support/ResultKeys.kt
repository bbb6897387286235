// Stand-in: the R8-outlined remembered new MutableInteractionSource under the invented name the
// anime episode items call (support.ResultKeys.newInteractionSource).
package support

import androidx.compose.runtime.Composer

object ResultKeys {
    @JvmStatic fun newInteractionSource(composer: Composer) = outline.ComposeOutlines.newInteractionSource(composer)
}
