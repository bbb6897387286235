package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.app.mlounge.data.remote.model.HiAnimeInfo
import com.app.mlounge.data.remote.model.HiAnimeMoreInfo
import runtime.compose

/**
 * The anime detail's text items (AnimeDetailLambda): kind 9 the anime's description (a missing one
 * draws nothing), kind 10 its status and airing dates from the more-info block (inferred; the
 * header draws its score and genres).
 */
class ContentLambda2(private val value: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as Composer).compose {
        when (kind) {
            9 -> (value as HiAnimeInfo).description?.takeIf { it.isNotBlank() }?.let { Text(it) }
            else -> {
                val moreInfo = value as HiAnimeMoreInfo?
                val line = listOfNotNull(moreInfo?.status, moreInfo?.aired).joinToString(" \u2022 ")
                if (line.isNotEmpty()) Text(line)
            }
        }
    }
}
