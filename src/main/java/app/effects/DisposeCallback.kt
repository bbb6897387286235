package app.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.state.AdultViewModel

/**
 * DisposableEffect bodies by kind: 5 is the adult detail screen's, which drops the shown detail when
 * the screen leaves, so the next video opened shows its spinner rather than this one.
 */
class DisposeCallback(private val host: Any, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = when (kind) {
        5 -> scope.onDispose { (host as AdultViewModel).videoDetail.value = null }
        else -> throw IllegalArgumentException("DisposeCallback kind $kind")
    }
}
