// Stand-in for a Compose UI internal with a release step under its invented name (focus.Releasable).
package focus

interface Releasable {
    fun release()
}
