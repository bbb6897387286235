package grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import com.app.mlounge.data.remote.model.MusicArtistDetail

/** A lazy grid's items. kind 12: an artist's albums, each opened through [onItemClick]. */
class GridContentLambda(
    private val kind: Int,
    private val detail: Any?,
    private val onItemClick: Function1<*, *>,
) : Function1<LazyGridScope, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        when (kind) {
            12 -> {
                val albums = (detail as MusicArtistDetail).albums().orEmpty()
                scope.items(albums.size) { index ->
                    val album = albums[index]
                    Surface(onClick = { (onItemClick as (Any?) -> Any?)(album) }) {
                        Column { Text(album.title() ?: "") }
                    }
                }
            }
            else -> throw IllegalArgumentException("GridContentLambda kind $kind")
        }
    }
}
