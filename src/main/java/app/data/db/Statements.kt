package app.data.db

/** The Room query callbacks keyed by one string, under the names the stores use. */
typealias KeyStatement = LocalDatabaseQuery

typealias DetailConfig = LocalDatabaseQuery

/** Lookups keyed by a pair of strings. */
typealias PairStatement = ContentQueries

/** Timed iptv_channels favourite writes (kind 2 restores, kind 3 clears). */
typealias TimedStatement = FavouriteWriteTask
