// Stand-in: Compose text's wrapper of a platform text layout, under the invented name platform.LineLayout.
package platform

import android.text.Layout

class LineLayout(@JvmField val layout: Layout) {
    /** Where [line] ends. */
    fun lineEnd(line: Int): Int = layout.getLineEnd(line)
}
