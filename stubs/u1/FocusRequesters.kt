// Stand-in for Compose UI's FocusRequester under its obfuscated name (u1.x_2, whose static a asks
// for focus).
package u1

open class x_2 : androidx.compose.ui.focus.FocusRequester() {
    companion object {
        @JvmStatic
        fun a(requester: x_2) = requester.requestFocus()
    }
}
