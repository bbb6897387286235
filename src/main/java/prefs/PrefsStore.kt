package prefs

import android.content.Context
import app.flow.getDataStore2

/** The app's preferences store, as the root screen reads it. */
object PrefsStore {
    fun dataStore(context: Context) = getDataStore2(context)
}
