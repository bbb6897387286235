package episodes

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.app.mlounge.data.remote.model.HiAnimeItem
import runtime.compose

/** The anime screen's header card: the item's title (else [fallbackTitle]) over its type. */
object EpisodeCardKt {
    @JvmStatic fun EpisodeCard(item: HiAnimeItem?, fallbackTitle: String, composer: Composer, changed: Int) =
        composer.compose {
            Column {
                Text(item?.title ?: fallbackTitle)
                item?.subtitle?.let { Text(it.uppercase()) }
            }
        }
}
