// Stand-in for the Recomposer's recompose-and-apply loop under its obfuscated name (app.jobs.u_2,
// kind 5): the Compose stand-in recomposes its root on each state write, so the loop has no frames
// to wait for and ends at once.
package app.jobs

class u_2(
    private val clockHolder: b1.h2_2,
    private val clock: b1.a1_2,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = Unit
}
