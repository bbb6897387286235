// Stand-in for media3's ParsableBitArray under the name the subtitle bitmap decoder gives it
// (parsing.ObjectFlowContinuation): reads a byte array bit by bit, most significant bit first.
package parsing

class ObjectFlowContinuation(private val data: ByteArray) {
    private var bitPosition = 0

    fun bitsLeft(): Int = data.size * 8 - bitPosition

    /** The next [count] bits (at most 32) as an int. */
    fun readBits(count: Int): Int {
        require(count in 0..32 && count <= bitsLeft()) { "cannot read $count bits" }
        var value = 0
        repeat(count) {
            val bit = (data[bitPosition / 8].toInt() shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        return value
    }

    /** Skips to the start of the next byte, unless already at one. */
    fun byteAlign() {
        bitPosition = (bitPosition + 7) / 8 * 8
    }
}
