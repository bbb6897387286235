package app.util

import android.content.Context

/** A string resource of the app, formatted with [args]. */
object LocalizedStrings {
    @JvmStatic
    fun getString(context: Context, id: Int, vararg args: Any?): String = context.getString(id, *args)

    /** getString as BackgroundWorkLambda names it (ResourceText.format). */
    @JvmStatic
    fun format(context: Context, id: Int, vararg args: Any?): String = getString(context, id, *args)
}

typealias ResourceText = LocalizedStrings
