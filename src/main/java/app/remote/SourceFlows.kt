package app.remote

import kotlinx.coroutines.flow.Flow

/**
 * The playback map the Trakt view model keeps as playbackState. Nothing reads that state, so its
 * types can't be read from the tree; they are those of the TV detail's progress map (GenreStore),
 * which the Discover view model takes in the same place.
 */
interface SourceFlows {
    val sourceMap: Flow<Map<String, Float>>
}
