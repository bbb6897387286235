package app.callbacks

/**
 * Click handlers bound to one value, by kind: 15 hands a sources chip's category to the chips'
 * select handler (TvDetailSectionLambda kind 0).
 */
class BoundCallback(private val kind: Int, private val handler: Function1<Any?, Any?>, private val value: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            15 -> handler(value)
            else -> throw IllegalArgumentException("BoundCallback kind $kind")
        }
    }
}
