// Stand-in for Compose UI's FocusProperties under its obfuscated name (u1.q_2): a, d and e set the
// requester that focus moves to in one direction. A run moves no focus.
package u1

interface q_2 : androidx.compose.ui.focus.FocusProperties {
    fun a(requester: x_2)
    fun d(requester: x_2)
    fun e(requester: x_2)
}
