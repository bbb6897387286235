/*
 * On invoke, checks the entered PIN. A length other than four sets invalidText as the error.
 * Unless skipMatch is set, an input that differs from expected sets mismatchText. Otherwise the
 * input and the enabled flag are passed to onSubmit.
 */
package app.alnezo.screen

import b1.f1_2

private const val PIN_LENGTH = 4

class PinValidator(
    private val invalidText: String,
    private val skipMatch: Boolean,
    private val mismatchText: String,
    private val onSubmit: (String, Boolean) -> Unit,
    private val input: f1_2<Any?>,
    private val error: f1_2<Any?>,
    private val expected: f1_2<Any?>,
    private val enabled: f1_2<Any?>,
) : () -> Unit {
    override fun invoke() {
        val length = (input.value as String).length
        when {
            length != PIN_LENGTH -> error.value = invalidText
            // The length check runs first, so a wrong-length PIN reports invalidText even if it
            // would also mismatch.
            !skipMatch && input.value as String? != expected.value as String? -> error.value = mismatchText
            else -> {
                val value = input.value as String
                val enabledValue = enabled.value as Boolean
                onSubmit(value, enabledValue)
            }
        }
    }
}
