package app.ui.grid

import com.app.mlounge.data.remote.model.HiAnimeItem

/** Kind 1: the key of an anime grid item, its id. */
class KeyFactory(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as HiAnimeItem).id
}
