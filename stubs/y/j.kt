// Stand-in for Compose foundation's MutableInteractionSource under its obfuscated name (y.j); b emits an
// interaction into flow (its interactions), which the invented name interaction.FlowCollector2 collects.
package y

import kotlinx.coroutines.flow.MutableSharedFlow

class j : androidx.compose.foundation.interaction.MutableInteractionSource() {
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    /** emit */
    suspend fun b(interaction: Any?) = flow.emit(interaction)
}
