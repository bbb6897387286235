// Stand-in: Compose UI's FocusRequester and Modifier.focusRequester under the invented names
// app.playback.FocusHandle and app.playback.FocusModifiers.withRequester.
package app.playback

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester

typealias FocusHandle = FocusRequester

object FocusModifiers {
    @JvmStatic fun withRequester(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)
}
