// Stand-in for the Compose text view a sync request is run against.
package app.text

interface ViewSyncTarget {
    suspend fun sync(request: app.sync.SyncRequest): Any?
}
