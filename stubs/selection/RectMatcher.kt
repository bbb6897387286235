// Stand-in: the text layout's inclusion test of a segment's box in an area, under the invented name selection.RectMatcher.
package selection

import android.graphics.RectF

/** Gives true when [segment] counts as inside [area]. */
fun interface RectMatcher {
    operator fun invoke(segment: RectF, area: RectF): Any
}
