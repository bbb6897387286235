package common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import components.LoadingIndicator

/** A whole screen waiting for its data: the loading spinner filling it. */
@Composable
fun LoadingView() {
    LoadingIndicator(Modifier.fillMaxSize())
}
