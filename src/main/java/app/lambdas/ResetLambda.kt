package app.lambdas

import com.app.mlounge.data.remote.model.EpornerVideo

/** One-argument functions by kind: 13 is the adult results row's item key, the video's id. */
class ResetLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        13 -> (item as EpornerVideo).id
        else -> throw IllegalArgumentException("ResetLambda kind $kind")
    }
}
