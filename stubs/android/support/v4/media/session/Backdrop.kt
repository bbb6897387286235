// Stand-in for an R8-merged composable under its obfuscated top-level name (android.support.v4.media.session.b):
// the screen's backdrop drawable, as b_2.b draws it.
package android.support.v4.media.session

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun b(drawableRes: Int, modifier: Modifier?) = b_2.b(drawableRes, modifier)
