package app.player

/**
 * The movies grid's focus handler (games' SearchResultsContent id 1 builds kind 1): the focused
 * movie becomes [state]'s value, the featured movie above the grid, as MovieOverview's onRetry does.
 */
class BoolDefaultTrueContinuation(private val state: b1.f1_2<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        state.value = p1
    }
}
