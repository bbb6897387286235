package app.remote

import kotlinx.coroutines.flow.Flow

/**
 * Watch progress as the TV detail reads it: the fraction watched (0 to 1) by episode key
 * "tv:<id>:<season>:<episode>".
 */
interface GenreStore {
    val genres: Flow<Map<String, Float>>
}
