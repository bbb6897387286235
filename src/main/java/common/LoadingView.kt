package common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.currentComposer

/** A whole screen waiting for its data: the loading spinner filling it. */
@Composable
fun LoadingView() {
    app.playback2.StringFlowContinuation.Content(Modifier.fillMaxSize(), currentComposer as b1.Composer, 6)
}
