/*
 * Draws a game's detail area in one of two forms picked by aspect: 0 gives a summary card, whose
 * look depends on the active skin layout, and any other value gives a column of platform and size
 * rows followed by a hint title and body. The platform is passed as a State and read through
 * value, so a platform change recomposes both the card's category line and the platform row.
 */
package app.ui.games

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import app.util.AppUtils

import com.app.mlounge.R
import com.app.mlounge.data.remote.model.GameDetailResponse
import com.app.mlounge.data.remote.model.GamePlatform

import java.util.Locale

import skin.SkinLayout
import skin.ThemeColors

@Composable
internal fun GameDetailContent(
    game: GameDetailResponse,
    platform: State<GamePlatform>,
    aspect: Int,
) {
    when (aspect) {
        0 -> {
            // The CFLIX skin shows the cover card; other skins use a plain card.
            if (ThemeColors.style.overrideTheme == SkinLayout.CFLIX) {
                // take(4) keeps the first four characters, and a null release date gives a null
                // year that listOfNotNull drops; for example year "1994", no genre and label
                // "SNES" give "1994  ·  SNES".
                val year = game.releaseDate?.take(4)
                // This card is display only: its click handler does nothing and the play button is
                // hidden.
                AppUtils.VideoCard(
                    name = game.title,
                    overview = game.description,
                    backdropUrl = game.coverUrl,
                    category = listOfNotNull(year, game.genre, platform.value.label).joinToString("  ·  "),
                    onClick = {},
                    showPlay = false,
                )
            } else {
                Card(
                    shape = RoundedCornerShape(8.dp),
                    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
                ) {
                    GameCardContent(game)
                }
            }
        }

        else -> Column {
            Spacer(Modifier.height(8.dp))
            InfoRow(
                label = stringResource(R.string.detail_game_platform),
                value = platform.value.label,
            )
            // With no size the row is left out; Locale.US fixes a dot as the decimal separator, so
            // 12 becomes "12.0" on every device.
            game.sizeMb?.let {
                InfoRow(
                    label = stringResource(R.string.detail_game_size),
                    value = stringResource(R.string.detail_game_size_mb, "%.1f".format(Locale.US, it.toDouble())),
                )
            }
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.detail_game_hint_title),
                color = ThemeColors.palette().textPrimary,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.detail_game_hint_body),
                color = ThemeColors.palette().textSecondary,
                lineHeight = MaterialTheme.typography.bodySmall.lineHeight,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
