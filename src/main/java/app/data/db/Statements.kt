package app.data.db

/** The Room query callbacks keyed by one string, under the names the stores use. */
typealias KeyStatement = LocalDatabaseQuery

typealias DetailConfig = LocalDatabaseQuery

/** Lookups keyed by a pair of strings. */
typealias PairStatement = ContentQueries

/** Timed iptv_channels favourite writes (kind 2 restores, kind 3 clears): the number of rows changed. */
@Suppress("UNCHECKED_CAST")
fun TimedStatement(kind: Int, updatedAt: Long, profileId: String, url: String) =
    FavouriteWriteTask(kind, updatedAt, profileId, url) as (c9.a_2) -> Int
