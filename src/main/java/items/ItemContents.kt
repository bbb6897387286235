package items

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import com.app.mlounge.data.remote.model.TmdbPersonDetail
import runtime.compose

/** The artist grid's albums (DetailSectionsLambda kind 2): ListItemContent, whose variant 7 draws a MusicAlbum. */
typealias ArtistItemContent = app.playback.ListItemContent

/**
 * The person grid's header (DetailSectionsLambda kind 4, kind 11): the back button and the person's name, as the
 * screen's grid header (PersonDetailScreen) draws them. The state is the caller's and is not read here.
 */
class PersonHeaderContent(
    private val detail: TmdbPersonDetail, private val onBack: Function0<*>, private val state: b1.f1_2<*>, private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.compose {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
            Text(text = detail.name ?: "", style = MaterialTheme.typography.headlineSmall)
        }
    }
}
