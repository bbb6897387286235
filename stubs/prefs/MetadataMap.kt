// Stands in for an obfuscated name of androidx.datastore's Preferences: the read-only snapshot
// that a preferences DataStore emits.
package prefs

typealias MetadataMap = androidx.datastore.preferences.core.Preferences
