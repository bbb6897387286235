/*
 * Draws one tappable-looking episode row in two overloads, picked by episode type: TMDB episodes
 * get a thumbnail, a title, an overview and a runtime and date line, while HiAnime episodes get a
 * number column, a title and a filler tag. Both overloads share the same layout: a padded row with
 * an optional watched check, a text column that takes the free width, and a play icon at the end.
 * Under that row, both draw a thin watch progress bar. Colours come from appColors(), and strings
 * come from resources.
 */
package app.ui.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.icons.PlayIcon
import app.ui.theme.appColors
import app.painter.AsyncImage
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.HiAnimeEpisode
import com.app.mlounge.data.remote.model.TmdbEpisode
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The fallbackTitle string is used as the thumbnail's image model, and episode.name serves only as
 * its content description.
 */
@Composable
fun EpisodeRowContent(
	progress: Float,
	episode: TmdbEpisode,
	fallbackTitle: String,
	watched: Boolean
) {
	Column(modifier = Modifier) {
		Row(
			modifier = Modifier.fillMaxWidth().padding(8.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			AsyncImage(
				model = fallbackTitle,
				contentDescription = episode.name,
				modifier = Modifier
					.width(120.dp)
					.height(68.dp)
					.clip(RoundedCornerShape(4.dp)),
				contentScale = ContentScale.Crop
			)
			Spacer(modifier = Modifier.width(12.dp))
			if (watched) {
				Icon(
					painter = painterResource(R.drawable.ic_check),
					contentDescription = stringResource(R.string.content_watched),
					modifier = Modifier.size(20.dp).padding(end = 4.dp),
					tint = appColors().success
				)
			}
			// The weight takes all width left after the image, check and icon, so the play icon
			// stays pinned to the row's end and long text ellipsizes.
			Column(modifier = Modifier.weight(1f)) {
				Text(
					text = stringResource(
						R.string.detail_episode_short,
						episode.episodeNumber,
						episode.name ?: ""
					),
					color = appColors().textPrimary,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = MaterialTheme.typography.titleSmall
				)
				(episode.overview.takeIf { !it.isNullOrBlank() })?.let {
					// The overview line appears only when the overview is non-null and non-blank,
					// so empty overviews leave no gap.
					Text(
						text = it,
						color = appColors().textSecondary,
						overflow = TextOverflow.Ellipsis,
						maxLines = 2,
						style = MaterialTheme.typography.bodySmall
					)
				}
				// The parts are collected in order, runtime first and then air date, and later
				// joined with a spaced bullet; either part is skipped when it is missing, and a
				// blank air date is skipped too.
				val meta = buildList {
					episode.runtime?.let { add(stringResource(R.string.detail_runtime_min, it.toInt())) }
					episode.airDate?.takeIf { it.isNotBlank() }?.let { air ->
						try {
							// The date is reformatted from ISO year-month-day to a short month
							// name in the device locale; a null parse result or any exception
							// keeps the raw string instead of dropping it.
							val d = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(air)
							add(
								if (d != null) SimpleDateFormat(
									"MMM d, yyyy",
									Locale.getDefault()
								).format(d) else air
							)
						} catch (_: Exception) {
							add(air)
						}
					}
				}
				// When neither runtime nor date exists, the list is empty and no metadata line is
				// drawn.
				if (meta.isNotEmpty()) Text(
					text = meta.joinToString("  •  "),
					color = appColors().textTertiary,
					style = MaterialTheme.typography.labelSmall
				)
			}
			Icon(
				imageVector = PlayIcon,
				contentDescription = stringResource(R.string.action_play),
				modifier = Modifier.size(32.dp),
				tint = appColors().accent
			)
		}
		// Watch progress bar
		if (progress > 0f) {
			// A grey full-width track sits under an accent fill whose width is progress clamped to
			// 0..1: 0.3 fills 30%, and 1.4 fills the whole bar; nothing is drawn at 0 or below.
			Box(Modifier.fillMaxWidth().height(3.dp)) {
				Box(Modifier.fillMaxSize().background(Color.Gray.copy(alpha = 0.25f)))
				Box(
					Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f))
						.background(appColors().accent)
				)
			}
		}
	}
}

/**
 * Here watched comes before fallbackTitle, the reverse of the TMDB overload, so positional calls
 * must follow each signature; fallbackTitle is only used when the episode title is null.
 */
@Composable
fun EpisodeRowContent(
	progress: Float,
	episode: HiAnimeEpisode,
	watched: Boolean,
	fallbackTitle: String
) {
	Column(modifier = Modifier) {
		Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
			// A fixed 32dp width keeps titles aligned across rows whatever the digit count.
			Text(
				text = "${episode.number}",
				modifier = Modifier.width(32.dp),
				color = appColors().accent,
				style = MaterialTheme.typography.titleMedium
			)
			if (watched) {
				Icon(
					painter = painterResource(R.drawable.ic_check),
					contentDescription = stringResource(R.string.content_watched),
					modifier = Modifier.size(20.dp).padding(end = 8.dp),
					tint = appColors().success
				)
			}
			Column(modifier = Modifier.weight(1f)) {
				Text(
					text = episode.title ?: fallbackTitle,
					color = appColors().textPrimary,
					overflow = TextOverflow.Ellipsis,
					maxLines = 1,
					style = MaterialTheme.typography.bodyMedium
				)
				// Comparing with true treats a null isFiller as not filler.
				if (episode.isFiller == true) {
					Text(
						text = stringResource(R.string.detail_filler),
						color = appColors().warning,
						style = MaterialTheme.typography.labelSmall
					)
				}
			}
			Icon(
				imageVector = PlayIcon,
				contentDescription = stringResource(R.string.action_play),
				modifier = Modifier.size(28.dp),
				tint = appColors().accent
			)
		}
		// Watch progress bar
		if (progress > 0f) {
			// This is the same clamped track-and-fill bar as in the TMDB row.
			Box(Modifier.fillMaxWidth().height(3.dp)) {
				Box(Modifier.fillMaxSize().background(Color.Gray.copy(alpha = 0.25f)))
				Box(
					Modifier.fillMaxHeight().fillMaxWidth(progress.coerceIn(0f, 1f))
						.background(appColors().accent)
				)
			}
		}
	}
}
