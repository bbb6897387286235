package app.playback

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import app.alnezo.screen.MediaCard
import app.util.decodeHtmlEntities
import com.app.mlounge.data.remote.model.EpornerVideo
import runtime.compose

/**
 * Composable contents by kind: 28 the adult detail's related videos (a row of cards), 29 the adult
 * list's hero, the chosen video, which a click opens.
 */
class FlowEmitter(private val kind: Int, private val first: Any?, private val second: Any?) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        when (kind) {
            28 -> LazyRow {
                items((first as Collection<EpornerVideo>).toList()) { MediaCard(decodeHtmlEntities(it.title), it.duration, null) }
            }
            29 -> (first as EpornerVideo?)?.let { video ->
                MediaCard(decodeHtmlEntities(video.title), video.duration, { (second as (Any?) -> Any?)(video) })
            }
            else -> throw IllegalArgumentException("FlowEmitter kind $kind")
        }
    }
}
