// Stand-in for androidx.collection's empty IntObjectMap under the name the animation files give it.
package p

object IntMaps {
    @JvmField val empty = IntKeyedMap()
}
