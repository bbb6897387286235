// Stand-in: Compose text selection's snapping of a moved handle to a word edge, under the invented name selection.SnappedAnchor.
package selection

import androidx.datastore.preferences.protobuf.j
import support.SelectionLayoutInfo
import textlayout.TextLayoutData

/**
 * The anchor of the handle moved to [rawOffset], snapped to the edge of its word that lies away
 * from the other handle (at [otherRawOffset]), so the selection covers whole words. An edge on
 * another line than [currentLine] leaves the raw offset.
 */
class SnappedAnchor(
    private val info: j,
    private val rawOffset: Int,
    private val otherRawOffset: Int,
    private val layout: SelectionLayoutInfo,
    private val currentLine: Lazy<*>,
) : () -> Any {
    override fun invoke(): Any {
        val textLayout = info.e as TextLayoutData
        val word = textLayout.wordBoundary(rawOffset)
        val wordStart = (word shr 32).toInt()
        val wordEnd = (word and 0xffffffffL).toInt()
        // The handle before the other one takes the word's start, the one after it the word's end.
        val offset = if (rawOffset < otherRawOffset || rawOffset == otherRawOffset && layout.isStartHandle) wordStart else wordEnd
        if (textLayout.paragraphs.lineForOffset(offset) != (currentLine.value as Number).toInt()) {
            return info.a(rawOffset)
        }
        return info.a(offset)
    }
}
