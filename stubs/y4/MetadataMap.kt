// Stands in for the obfuscated name of androidx.datastore's MutablePreferences: the snapshot a
// DataStore edit block changes.
package y4

typealias MetadataMap = androidx.datastore.preferences.core.MutablePreferences
