package app.header

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.ui.detail2.DetailScreens
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.EpornerVideo
import runtime.compose

/**
 * Skin list headers by kind: 1 is the adult list's (ARCTIC_ZEPHYR), the info of the chosen video,
 * else of the first loaded one, under the section's name.
 */
class StateLambda(private val selectedVideo: b1.i3_2<*>, private val videoList: b1.i3_2<*>, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        val video = (selectedVideo.value ?: (videoList.value as List<*>).firstOrNull()) as EpornerVideo?
        DetailScreens.VideoInfoSection(video, stringResource(R.string.nav_adult), currentComposer as b1.u_2, 0)
    }
}
