package app.ui.games

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.app.mlounge.data.remote.model.GameDetailResponse
import image.RemoteImage

/** A game's cover in the detail's plain card (GameDetailContent), sized as the detail's poster. */
@Composable
internal fun GameCardContent(game: GameDetailResponse) {
    RemoteImage(game.coverUrl, game.name, Modifier.width(160.dp).height(220.dp), null, ContentScale.Crop)
}
