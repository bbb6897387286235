// Stand-in: the R8-outlined "add key to the entry's value" of a map-to-pairs loop under the invented name
// pairs.ResultKeys.addPair.
package pairs

object ResultKeys {
    @JvmStatic fun addPair(entry: Map.Entry<*, *>, key: String, pairs: MutableList<Any?>) {
        pairs.add(key to entry.value)
    }
}
