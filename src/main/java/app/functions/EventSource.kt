package app.functions

import app.state.DiscoverViewModel
import app.state.SearchViewModel
import com.app.mlounge.data.remote.model.TmdbGenre
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The bound function references the screens build by kind: 0 is the search field's
 * viewModel::onQueryChange, 8 to 11 (and 12 to 15) the TV shows filter row's genre, sort, year and
 * year-menu setters of DiscoverViewModel.
 */
class EventSource(private val receiver: Any?, private val kind: Int) :
    FunctionReferenceImpl(1, receiver, EventSource::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0),
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (receiver as SearchViewModel).onQueryChange(value as String)
        // The TV shows' filter row (DetailHeaderContent: variant 0 binds 8 to 11, variant 1 12 to 15).
        8, 12 -> (receiver as DiscoverViewModel).selectGenre(value as TmdbGenre?)
        9, 13 -> (receiver as DiscoverViewModel).setSortOrder(value as String)
        10, 14 -> (receiver as DiscoverViewModel).selectYear(value as Int?)
        11, 15 -> (receiver as DiscoverViewModel).setYearMenuExpanded(value as Boolean)
        else -> throw IllegalArgumentException("EventSource kind $kind")
    }

    // A reference equals only itself: one receiver serves several kinds.
    override fun equals(other: Any?) = this === other
    override fun hashCode() = System.identityHashCode(this)
}
