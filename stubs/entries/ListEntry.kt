// Stand-in: a lazy-list entry with its own key (SectionLambda kind 21), under the invented name entries.ListEntry.
package entries

class ListEntry(@JvmField val key: Any?)
