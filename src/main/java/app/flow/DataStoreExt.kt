package app.flow

import android.content.Context

/** The app's preferences store, for callers that reach it from their Context. */
fun Context.getDataStore2() = dataStore
