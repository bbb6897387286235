package callbacks

/** The show header's click: hands the show to the callback. */
class ShowClickAction(private val show: Any?, private val onClick: Function1<Any?, *>) : Function0<Unit> {
    override fun invoke() {
        onClick(show)
    }
}
