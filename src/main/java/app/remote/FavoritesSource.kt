package app.remote

import kotlinx.coroutines.flow.Flow

/** The keys of the anime marked as favourites. */
interface FavoritesSource {
    val favoriteIds: Flow<Set<String>>
}
