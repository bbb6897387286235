// Stand-in for Compose UI's focus modifiers under their obfuscated names (u1.d_2): e focusRequester
// (as a Modifier, which Kotlin composables take), j onFocusChanged (no focus events: the modifier as it is).
package u1

import androidx.compose.ui.focus.focusRequester

object d_2 {
    @JvmStatic fun e(modifier: p1.r_2, requester: x_2): androidx.compose.ui.Modifier = (modifier as androidx.compose.ui.Modifier).focusRequester(requester)
    @JvmStatic fun j(modifier: p1.r_2, onFocusChanged: Function1<*, *>): p1.r_2 = modifier
}
