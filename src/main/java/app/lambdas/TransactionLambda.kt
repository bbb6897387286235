package app.lambdas

/**
 * An action that does nothing (kind 14: the live-TV message dialog's dismiss request, which stays
 * until the message clears).
 */
class TransactionLambda(private val kind: Int) : Function0<Unit> {
    override fun invoke() {}
}
