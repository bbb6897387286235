package app.playback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import runtime.compose

/**
 * The subtitle style dialog's delay row (PlayerControlsContent's third entry): the subtitle offset
 * [delayMs], one step (100 ms) earlier or later with the minus and plus buttons, or back to 0 with
 * reset; each change goes to [onDelayChange].
 */
class AccountInfo(private val delayMs: Long, private val onDelayChange: Function1<Any?, Any?>) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        Text(stringResource(R.string.player_subtitle_delay))
        Row {
            PlayerUtils.iconAction(u0.b_2.k()) { onDelayChange(delayMs - 100L) }
            Text("$delayMs ms")
            PlayerUtils.iconAction(u0.b_2.d()) { onDelayChange(delayMs + 100L) }
            Text(stringResource(R.string.player_reset), Modifier.clickable { onDelayChange(0L) })
        }
    }
}
