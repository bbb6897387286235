// Stand-ins for material internals under invented names, as DisposeHandle disposes them: a modal window
// (ModalHost: dismissed, then its composition disposed) and a snackbar's pending message (PendingMessage,
// whose PendingMessageImpl keeps the continuation that waits for its result).
package material

import androidx.compose.runtime.Composition
import kotlinx.coroutines.CancellableContinuation

interface ModalHost {
    val composition: Composition
    fun dismiss()
}

interface PendingMessage

class PendingMessageImpl : PendingMessage {
    var continuation: CancellableContinuation<*>? = null
}
