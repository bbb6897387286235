// Stand-in for androidx.activity.compose's OnBackInstance under the invented name app.compose.BackInstance:
// the back-progress channel of one gesture, the handler it is handed to, and whether the callback is
// enabled to take it.
package app.compose

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class BackInstance(
    val onBack: suspend (Flow<BackEventCompat>) -> Unit,
    private val callback: OnBackPressedCallback,
) {
    val channel = Channel<BackEventCompat>(Channel.BUFFERED)

    fun shouldCollect(): Boolean = callback.isEnabled
}
