package app.actions

/**
 * A click over two boolean states (kind 2, the download location row of ComposeBranchLambda):
 * opens the folder picker, raising both its dialog flag and its pending request.
 */
@Suppress("UNCHECKED_CAST")
class StatePairAction(first: b1.f1_2<*>, second: b1.f1_2<*>, private val kind: Int) : () -> Unit {
    private val first = first as b1.f1_2<Any?>
    private val second = second as b1.f1_2<Any?>

    override fun invoke() {
        first.value = true
        second.value = true
    }
}
