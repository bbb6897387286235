// Stand-in for the obfuscated library helper p9.v_2 (resource strings): only F, which looks up a
// string resource and formats it with the given arguments.
package p9

import android.content.Context

object v_2 {
    @JvmStatic
    fun F(context: Context, id: Int, vararg formatArgs: Any?): String = context.getString(id, *formatArgs)
}
