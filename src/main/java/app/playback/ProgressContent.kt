package app.playback

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.compose

/**
 * The changelog dialog's card body (UpdateChangelogContent, kind 9), written from that call: the
 * notes that [notes] holds, one line each.
 */
class ProgressContent(private val notes: b1.f1_2<*>, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Column { (notes.value as String?).orEmpty().lines().forEach { Text(it) } }
    }
}
