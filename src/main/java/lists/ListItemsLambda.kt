package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.ui.detail2.ScreenContentLambda

/**
 * The items of a lazy row. kind 1: the related anime, one poster card each
 * (ScreenContentLambda case 2), opening the clicked one through [onItemClick].
 */
class ListItemsLambda(
    private val items: List<*>,
    private val kind: Int,
    private val onItemClick: Function1<*, *>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            1 -> scope.items(items.size) { index ->
                ScreenContentLambda(2, items[index], onItemClick).invoke(currentComposer, 1)
            }
            else -> throw IllegalArgumentException("ListItemsLambda kind $kind")
        }
    }
}
