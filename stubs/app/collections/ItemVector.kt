// Stand-in for Compose runtime's MutableVector under the invented name app.collections.ItemVector.
package app.collections

class ItemVector : ArrayList<Any?>()
