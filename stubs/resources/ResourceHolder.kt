// Stand-ins for a remembered closable resource under invented names (resources.ResourceHolder holds the
// current one as a state; resources.ClosableResource is closed when it leaves).
package resources

interface ClosableResource {
    fun close()
}

interface ResourceHolder {
    val current: androidx.compose.runtime.State<*>
}
