/*
 * Immutable pair of a position and a history list; the constructor rejects an out-of-range index
 * with IllegalArgumentException, and equality, hashing and toString cover both fields.
 */
package app.navigation

internal class NavigationEventHistory(
    private val currentIndex: Int = -1,
    private val mergedHistory: List<Any> = emptyList()
) {
    init {
        // Example: an empty list accepts only -1, while a list of three accepts 0 to 2, so -1 or 3
        // fails there.
        val state = if (mergedHistory.isEmpty()) {
            currentIndex == -1
        } else {
            currentIndex in mergedHistory.indices
        }
        require(state) {
            "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of " +
                "'mergedHistory' (or -1 if empty). Received: currentIndex = '$currentIndex', " +
                "bounds = '${mergedHistory.indices}'."
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationEventHistory) return false

        if (currentIndex != other.currentIndex) return false
        // List equality compares elements in order.
        if (mergedHistory != other.mergedHistory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentIndex.hashCode()
        result = 31 * result + mergedHistory.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationEventHistory(" +
            "currentIndex=$currentIndex, " +
            "mergedHistory=$mergedHistory" +
            ")"
    }
}
