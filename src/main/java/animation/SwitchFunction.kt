package animation

import com.app.mlounge.data.remote.model.Game

/**
 * A merged pool of one-argument lambdas, the kind picking the body. Kind 26 keys a game of the games
 * carousel (SectionContent) by its id.
 */
class SwitchFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = (item as Game).id
}
