// Stand-in for Compose UI's focus modifiers under their obfuscated names (u1.d_2): e focusRequester,
// j onFocusChanged. A run moves no focus, so each gives back the modifier it extends (e as a
// Modifier, which Kotlin composables take).
package u1

object d_2 {
    @JvmStatic fun e(modifier: p1.r_2, requester: x_2): androidx.compose.ui.Modifier = modifier as androidx.compose.ui.Modifier
    @JvmStatic fun j(modifier: p1.r_2, onFocusChanged: Function1<*, *>): p1.r_2 = modifier
}
