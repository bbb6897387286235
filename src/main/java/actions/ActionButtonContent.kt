package actions

import androidx.compose.runtime.Composer

/** A grid item that draws the given action (DetailSectionsLambda kind 2's action row, kind 15). */
class ActionButtonContent(private val action: Function2<*, *, *>, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (action as Function2<Composer, Int, Any?>)(composer, 1)
    }
}
