package app.catalog

import kotlinx.coroutines.flow.Flow

/** A catalog screen whose focus events are collected. */
interface CatalogHost {
    val events: Events

    fun interface Events {
        fun flow(): Flow<Any?>
    }
}
