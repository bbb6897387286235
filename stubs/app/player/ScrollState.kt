// Stand-in for Compose foundation's ScrollState: its runner scrolls by a distance.
package app.player

class ScrollState(val runner: Runner) {
    fun interface Runner {
        suspend fun scrollBy(distance: Float, animated: Boolean)
    }
}
