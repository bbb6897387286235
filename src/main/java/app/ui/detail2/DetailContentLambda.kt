package app.ui.detail2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.alnezo.screen.MediaCard
import app.util.decodeHtmlEntities
import com.app.mlounge.data.remote.model.EpornerVideo
import runtime.compose

/**
 * A cell of the adult video grid in the Arctic Zephyr skin (kind 0, the only one the tree creates):
 * focusing a video makes it the selected one, which the screen's hero shows; a click opens it.
 */
class DetailContentLambda(
    private val onClick: Function1<*, *>,
    private val selected: b1.f1_2<Any?>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any?, composer: Composer, changed: Int) = composer.compose {
        val video = item as EpornerVideo
        AdultVideoCard(video, Modifier.onFocusChanged { if (it.isFocused) selected.value = video }) { (onClick as (Any?) -> Any?)(video) }
    }
}

/** An adult video's 16:9 card: its title and length; a click runs onClick. */
@Composable
fun AdultVideoCard(video: EpornerVideo, modifier: Modifier = Modifier, onClick: () -> Unit) =
    MediaCard(decodeHtmlEntities(video.title), video.duration, onClick, modifier, aspectRatio = 16f / 9f)
