// Stand-in: the outlined log call at a level under the invented name reporting.EventLog (to the app's log sink).
package reporting

object EventLog {
    @JvmStatic fun record(level: String, tag: String, message: String) = app.net.AppLogger.log(level, tag, message)
}
