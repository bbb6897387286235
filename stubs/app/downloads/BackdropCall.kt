// Stand-in for the three-argument form of the R8-merged backdrop helper (b_2.b: drawable, flags,
// modifier) that the downloads screen calls; it draws the same backdrop as b_2.b(drawable, modifier).
package app.downloads

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun b_2.b(drawableRes: Int, flags: Int, modifier: Modifier?) = b(drawableRes, modifier)
