package actions

/** The hero headers' constant button action (kinds 7 and 15): the header's button does nothing. */
class ActionLambda(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
