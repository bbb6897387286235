// Stands in for the obfuscated name of androidx.datastore's ReplaceFileCorruptionHandler.
package i0

typealias ValueHolder<T> = androidx.datastore.core.handlers.ReplaceFileCorruptionHandler<T>
