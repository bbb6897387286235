package app.playback

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import runtime.compose

/**
 * Kind 0: the first row of the player's subtitle list (PlayerActionHandler kind 0), which turns
 * subtitles off through [onOff]; [track] is the subtitle shown now.
 */
class SectionHeader(private val kind: Int, private val track: SubtitleTrack, private val onOff: () -> Any?) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose {
            TextButton({ onOff() }) { Text(if (track.url.isEmpty()) "Off ✓" else "Off") }
        }
        return Unit
    }
}
