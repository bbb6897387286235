// Stand-in for a Compose text-sync request.
package app.sync

class SyncRequest(val value: Any?)
