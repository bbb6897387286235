package callbacks

/**
 * A pool of callbacks by index. Kind 23 is the anime detail header card's click (DetailHeaderContent
 * under the CFLIX skin), which does nothing: the card is the page's own header (inferred).
 */
class IndexedCallback(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
