package cards

/** A card's click: kind 2 opens the card's anime [item] through [onClick]. */
class ItemClickLambda(
    private val item: Any?,
    private val onClick: Function1<*, *>,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> (onClick as (Any?) -> Any?)(item)
            else -> throw IllegalArgumentException("ItemClickLambda kind $kind")
        }
    }
}
