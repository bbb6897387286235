// Stand-in: Compose UI's TextRange under the invented name text.TextRange: start in the upper 32
// bits of packedValue, end in the lower.
package text

class TextRange(val packedValue: Long) {
    val start: Int get() = (packedValue shr 32).toInt()
    val end: Int get() = (packedValue and 0xffffffffL).toInt()
}
