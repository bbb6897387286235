// Stand-in: a DisposableEffect result with nothing to undo (app.effects.DisposeStub).
package app.effects

import androidx.compose.runtime.DisposableEffectResult

class DisposeStub(private val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
