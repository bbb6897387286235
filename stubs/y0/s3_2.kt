// Stand-in for an R8-merged Material lambda (y0.s3_2): kind 9 is a lazy grid item's span, the full
// line; the grid stand-in lays nothing out, so it gives the line's span count as the scope reports it.
package y0

class s3_2(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = (scope as? androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope)?.maxLineSpan
}
