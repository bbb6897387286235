// Stand-in for Compose's input-method connection that takes each session event.
package app.text

interface ViewSyncHandle {
    fun sync(event: Any?)
}
