// Stands in for Compose's DrawScope under an invented name; drawing does nothing here.
package drawing

interface WorkProgressUpdater {
    companion object {
        /** drawRect(scope, color, topLeft, size, alpha, default-argument mask): draws nothing. */
        @JvmStatic
        fun drawRect(scope: WorkProgressUpdater, color: Long, topLeft: Long, size: Long, alpha: Float, mask: Int) {}
    }
}
