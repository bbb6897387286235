// Stand-in for Compose's ScrollableState: runs a scroll block at a priority.
package app.player

import app.input.DispatchMode

interface TaskRunner {
    suspend fun execute(mode: DispatchMode, block: suspend Any?.() -> Unit)
}
