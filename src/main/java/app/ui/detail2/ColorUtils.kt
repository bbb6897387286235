package app.ui.detail2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import app.alnezo.screen.MediaCard
import app.util.decodeHtmlEntities
import com.app.mlounge.data.remote.model.EpornerVideo
import runtime.compose

/**
 * The adult results row's card (kind 1): the video's title and length; focus makes it the chosen
 * video of the hero, a click opens it.
 */
class ColorUtils(private val onVideoClick: (Any?) -> Any?, private val selectedVideo: b1.f1_2<Any?>, private val kind: Int) :
    Function4<Any?, Modifier, Composer, Int, Unit> {
    override fun invoke(item: Any?, modifier: Modifier, composer: Composer, changed: Int) = composer.compose {
        val video = item as EpornerVideo
        MediaCard(decodeHtmlEntities(video.title), video.duration, { onVideoClick(video) },
            modifier.onFocusChanged { if (it.isFocused) selectedVideo.value = video })
    }
}
