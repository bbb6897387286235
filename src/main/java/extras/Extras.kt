package extras

/**
 * Holder for extra values, stored by key.
 */
public abstract class Extras {
    /**
     * Returns the value associated with the given key.
     *
     * @param [key] the key whose associated value is to be fetched from the extras.
     */
    public abstract operator fun get(key: DetailConfig): Any?

    /**
     * Map used to store the data of the [Extras].
     */
    @JvmField
    public val map: LinkedHashMap<Any?, Any?> = LinkedHashMap()

    /**
     * Equality and the hash depend only on the map contents, so extras of different subclasses
     * holding the same entries are equal.
     */
    final override fun equals(other: Any?): Boolean {
        if (other is Extras) {
            return (this.map == other.map)
        }
        return false
    }

    final override fun hashCode(): Int {
        return map.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$map)"
    }
}
