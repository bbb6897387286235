// Stand-in for the obfuscated library helper p9.v_2 (resource strings): F looks up a string resource and
// formats it with the given arguments; e (ComposeWrapper kind 8 restarts it) shows a string as a Text.
package p9

import android.content.Context

object v_2 {
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun e(text: String, modifier: p1.r_2?) = androidx.compose.material3.Text(text, (modifier ?: androidx.compose.ui.Modifier) as androidx.compose.ui.Modifier)

    @JvmStatic
    fun F(context: Context, id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)
}
