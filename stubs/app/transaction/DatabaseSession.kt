// Stands in for the part of Room's database (R8-merged into app.transaction) that its close reads:
// the scope its background work runs in, its state, and the connection manager holding the
// connection and, when there is one, the transport.
package app.transaction

import kotlinx.coroutines.CoroutineScope

class DatabaseSession(val coroutineScope: CoroutineScope, val state: Any?, val connectionManager: ConnectionManager) {
    class ConnectionManager(val connection: AutoCloseable, val transport: AutoCloseable?)
}
