// Stand-in for the owner a navigationevent callback is registered for, under its R8 name (app.util.v_2);
// R8 merged a string helper into the same class: F is a resource string in the app's language.
package app.util

import android.content.Context

open class v_2 {
    companion object {
        @JvmStatic fun F(context: Context, id: Int): String = AppUtils.getLocalizedString(context, id)
    }
}
