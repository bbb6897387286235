// Stand-in: the outlined debug-log call under the invented name logging.DebugLog (to the app's log sink).
package logging

object DebugLog {
    @JvmStatic fun write(tag: String, message: String) = app.net.AppLogger.log("D", tag, message)
}
