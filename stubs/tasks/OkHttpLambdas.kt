// Stand-in for the statics that R8 merged into okhttp's final Http2Connection and RealWebSocket (task
// lambda bodies). The real classes have no such members, so they sit beside SwitchTask, which calls them
// on the classes' companions: a degraded ping, a cancel, and quiet closes of a writer and of a captured closeable.
package tasks

import java.io.Closeable
import kotlin.jvm.internal.Ref
import okhttp3.internal.closeQuietly
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketWriter

/** Http2Connection's degraded-ping task: a ping whose pong counts as a degraded pong (payload 2). */
fun Http2Connection.Companion.a0(connection: Http2Connection) = connection.writePing(false, 2, 0)

/** RealWebSocket's cancel task. */
fun RealWebSocket.Companion.b(webSocket: RealWebSocket) = webSocket.cancel()

fun RealWebSocket.Companion.a(writer: WebSocketWriter) = writer.closeQuietly()

fun RealWebSocket.Companion.c(ref: Ref.ObjectRef<*>) = (ref.element as Closeable?)?.closeQuietly()
