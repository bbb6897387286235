// Stand-in for WorkManager's Logger: the shared instance writes debug lines to logcat.
package app.logging

import android.util.Log

class Logger private constructor() {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    companion object {
        private val instance = Logger()

        @JvmStatic fun get(): Logger = instance
    }
}
