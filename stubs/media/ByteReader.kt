// Stand-in: the media extractor's big-endian byte buffer reader, under the invented name media.ByteReader.
package media

/** Reads big-endian values from [data], from the start up to the limit that [reset] sets. */
class ByteReader(capacity: Int) {
    @JvmField
    var data = ByteArray(capacity)
    private var position = 0
    private var limit = capacity

    /** Starts reading again from the first byte, with [limit] bytes readable (the array grows to hold them). */
    fun reset(limit: Int) {
        if (data.size < limit) data = ByteArray(limit)
        position = 0
        this.limit = limit
    }

    private fun next(): Long {
        if (position >= limit) throw IndexOutOfBoundsException("read past limit $limit")
        return (data[position++].toLong() and 0xFF)
    }

    fun readInt(): Int = readUnsignedInt().toInt()

    fun readUnsignedInt(): Long = (next() shl 24) or (next() shl 16) or (next() shl 8) or next()

    /** An eight-byte value; one with the top bit set does not fit and throws. */
    fun readUnsignedLong(): Long {
        val value = (readUnsignedInt() shl 32) or readUnsignedInt()
        if (value < 0) throw IllegalStateException("Top bit not zero: $value")
        return value
    }
}
