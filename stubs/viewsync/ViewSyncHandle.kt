// Stand-in for Compose's stylus-handwriting delegate: the view it serves and the input source it
// keeps in step with that view.
package viewsync

interface ViewSyncHandle {
    val view: Any
    fun source(): Any?
}
