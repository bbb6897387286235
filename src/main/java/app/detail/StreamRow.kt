@file:JvmName("StreamRowKt")

package app.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.app.mlounge.R
import com.app.mlounge.data.remote.model.ChqStream

/**
 * One stream of the sources list (StreamItemLambda's item): its name, its [category]'s quality
 * and what the provider tells of it (size, seeders, torrent); a click runs [onClick]. [download]
 * is the list's download mode, where the row offers the stream's download instead of its play.
 */
@Composable
fun StreamRow(stream: ChqStream, category: Category, download: Boolean, onClick: () -> Unit) {
    Surface(onClick = onClick) {
        Column {
            Text(stream.name ?: stream.quality ?: stream.url)
            val details = listOfNotNull(
                stream.quality ?: category.label.takeIf { it.isNotEmpty() },
                stream.size,
                stream.seeders?.let { "$it seeders" },
                "torrent".takeIf { stream.isTorrent == true || stream.infoHash != null || stream.url.startsWith("magnet:") },
            )
            if (details.isNotEmpty()) Text(details.joinToString(" · "))
            Text(if (download) "Download" else "Play")
        }
    }
}

/**
 * The sources list's category chips (ComposeDispatchLambda kind 0): TvDetailSectionLambda kind 0
 * in a row, one filter chip per category of [categories] with its count, [total] on ALL, [selected]
 * marked; a click hands its category to [onSelect].
 */
@Composable
@NonRestartableComposable
fun CategoryFilterRow(categories: List<Category>, counts: Map<Category, Int>, total: Int, selected: Category, onSelect: (Category) -> Unit) {
    val restart = currentComposer as b1.u_2
    restart.b0(-1)
    Row {
        TvDetailSectionLambda(categories, total, counts, selected, onSelect).invoke(this, currentComposer, 0)
    }
    // Its restart re-runs this call with the same arguments (ComposeDispatchLambda kind 0), as the Java composables'.
    restart.t()?.d = ComposeDispatchLambda(categories, counts, total, selected, onSelect, 0, 0)
}
