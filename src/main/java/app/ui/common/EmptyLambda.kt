package app.ui.common

import com.app.mlounge.data.remote.model.TmdbMovie

/** The movies grid's item key (ui/detail/SearchResultsContent mode 2 builds kind 19): the movie's id. */
class EmptyLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as TmdbMovie).id
}
