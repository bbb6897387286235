// Stands in for the obfuscated name of androidx.datastore's Preferences: the read-only snapshot
// that a preferences DataStore emits.
package storage

typealias MetadataMap = androidx.datastore.preferences.core.Preferences
