package app.format

import com.app.mlounge.data.remote.model.TmdbEpisode
import com.app.mlounge.data.remote.model.TmdbTvShow

/**
 * The item keys of the detail screen's lazy lists, chosen by kind: 4 (and 1, LazyListContent's episode
 * row) key an episode by its TMDB id.
 */
class JoinFormatter(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        // The TV shows grid's key (ui/detail/SearchResultsContent mode 0): the show's id.
        6 -> (item as TmdbTvShow).id
        else -> (item as TmdbEpisode).id
    }
}
