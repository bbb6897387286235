package app.playback

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.compose

/** A dialog's text slot (kind 22: the live-TV screen's message). */
class TextLambda(private val text: String, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as Composer).compose { Text(text) }
        return Unit
    }
}
