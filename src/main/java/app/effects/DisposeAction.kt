package app.effects

import androidx.compose.runtime.DisposableEffectResult
import app.state.DiscoverViewModel

/**
 * The results of DisposableEffect bodies by kind: 5 is the TV detail's (ShowKeyMapper mode 0),
 * which drops the shown show when the screen leaves, so the next show opened shows its own
 * loading rather than this one (as DisposeCallback kind 5 does for the adult detail).
 */
class DisposeAction(private val host: Any, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> (host as DiscoverViewModel).details.value = null
            else -> throw IllegalArgumentException("DisposeAction kind $kind")
        }
    }
}
