// Stand-in: DataStore's MutablePreferences under the invented name app.metadata.MetadataMap (= y4.MetadataMap).
package app.metadata

typealias MetadataMap = y4.MetadataMap
