package core

import android.content.Context

/** The application context, for code that has no other way to it. */
object AppContext {
    @JvmField
    var context: Context? = null
}
