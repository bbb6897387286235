package grid

import app.person.detail.ResultKeyFactory
import spans.SpanLambda

/** The person grid's lambdas (DetailSectionsLambda kind 4): kind 27 the header's span (the whole line), 28 a movie credit's key ("mov_"), 29 a TV credit's ("tv_"). */
class PersonGridLambda(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (kind) {
        27 -> SpanLambda(kind).invoke(argument)
        28 -> ResultKeyFactory(0).invoke(argument)
        else -> ResultKeyFactory(1).invoke(argument)
    }
}
