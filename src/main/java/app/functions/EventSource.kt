package app.functions

import app.state.SearchViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/** The bound function references the search field builds by kind: 0 is viewModel::onQueryChange. */
class EventSource(private val receiver: Any?, private val kind: Int) :
    FunctionReferenceImpl(1, receiver, EventSource::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0),
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (receiver as SearchViewModel).onQueryChange(value as String)
        else -> throw IllegalArgumentException("EventSource kind $kind")
    }

    // A reference equals only itself: one receiver serves several kinds.
    override fun equals(other: Any?) = this === other
    override fun hashCode() = System.identityHashCode(this)
}
