// Stand-in for WorkManager's Logger under its obfuscated name (o9.y_2): e() gives it, a(tag, message)
// logs at debug level.
package o9

import android.util.Log

object y_2 {
    @JvmStatic fun e(): y_2 = this

    fun a(tag: String, message: String) {
        Log.d(tag, message)
    }
}
