package app.util2

import app.net.AppLogger

/** The outlined log call: [prefix] and [detail] joined, logged at [level] under [tag]. */
object LogHelper {
    @JvmStatic
    fun log(prefix: String, detail: String?, level: String, tag: String) {
        AppLogger.logWithTag(prefix, detail, level, tag)
    }
}
