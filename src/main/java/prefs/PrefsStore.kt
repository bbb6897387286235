package prefs

import android.content.Context
import app.flow.getDataStore2

/** The app's preferences store, as the root screen reads it. */
object PrefsStore {
    fun dataStore(context: Context) = getDataStore2(context)

    fun from(context: Context) = getDataStore2(context)
}

/** StepLambda's name for the same store. */
typealias SettingsStore = PrefsStore
