package app.remote

import kotlinx.coroutines.flow.Flow

/** The anime browser's genre switches: whether each genre is shown, by name. */
interface GenreFilterSource {
    val filters: Flow<Map<String, Boolean>>
}
