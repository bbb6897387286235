/*
 * Invoking calls x_2.a with the host; both kind branches make the same call.
 */
package app.alnezo.screen

import u1.x_2

class ReloadSuspendLambda(
    private val host: x_2,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> x_2.a(host)
            else -> x_2.a(host)
        }
    }
}
