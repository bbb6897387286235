/*
 * Invoking calls x_2.a with the host for every kind value. runCatching turns any exception into a
 * Result that is then dropped.
 */
package app.alnezo.screen

import u1.x_2

class IntContinuation(
    private val host: x_2,
    private val kind: Int,
) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> runCatching { x_2.a(host) }
            1 -> runCatching { x_2.a(host) }
            else -> runCatching { x_2.a(host) }
        }
    }
}
