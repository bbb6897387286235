package media

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.app.mlounge.data.remote.model.TmdbMultiResult
import image.RemoteImage
import theme.AppTheme

/** A movie or show's poster with its title under it; a click opens it. */
@Composable
fun PosterCard(item: TmdbMultiResult, onClick: () -> Unit) {
    val title = item.title ?: item.name.orEmpty()
    Surface(onClick = onClick, shape = RoundedCornerShape(8.dp), color = AppTheme.colors.surface) {
        Column {
            RemoteImage(
                item.posterPath?.let { "https://image.tmdb.org/t/p/w342$it" },
                title,
                Modifier.fillMaxWidth().aspectRatio(2f / 3f),
                null,
                ContentScale.Crop,
            )
            Text(
                title,
                modifier = Modifier.padding(6.dp),
                color = AppTheme.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
