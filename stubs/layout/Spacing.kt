// Stand-in: the R8-outlined spacer-then-string helper under the invented name layout.SpacingKt, the
// same helper as helpers.ComposeHelpers.spacedString.
@file:JvmName("SpacingKt")

package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import helpers.ComposeHelpers

fun spacedString(modifier: Modifier, height: Float, composer: Composer, id: Int, stringComposer: Composer): String =
    ComposeHelpers.spacedString(modifier, height, composer, id, stringComposer)
