// Stand-in for Compose's MutableInteractionSource: emits interactions into its flow.
package app.interaction

import kotlinx.coroutines.flow.MutableSharedFlow

class InteractionEmitter {
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    suspend fun emit(interaction: Any) {
        interactions.emit(interaction)
    }

    fun send(interaction: Any) {
        interactions.tryEmit(interaction)
    }
}
