package actions

import app.state.ChannelListViewModel
import com.app.mlounge.data.remote.model.NtvMatch

/**
 * A lazy item card's click (ListItemContent2): kind 0 hands a game and the selected platform (the
 * state's value) to [target]; kind 2 opens a sports match through the live TV view model with the
 * watch handler.
 */
@Suppress("UNCHECKED_CAST")
class ItemAction(private val kind: Int, private val target: Any, private val item: Any?, private val extra: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as (Any?, Any?) -> Any?)(item, (extra as androidx.compose.runtime.State<*>).value)
            2 -> (target as ChannelListViewModel).openMatch(item as NtvMatch, extra as (Any?, Any?, Any?, Any?, Any?) -> Any?)
            else -> throw IllegalArgumentException("ItemAction kind $kind")
        }
    }
}

/** A music card's click (ListItemContent2 kind 3): kind 0 hands the album to [target]. */
@Suppress("UNCHECKED_CAST")
class MusicItemAction(private val target: Any, private val item: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as (Any?) -> Any?)(item)
            else -> throw IllegalArgumentException("MusicItemAction kind $kind")
        }
    }
}

/** An anime card's click (ListItemContent2 kind 5): kind 3 hands the anime to [target]. */
@Suppress("UNCHECKED_CAST")
class AnimeItemAction(private val item: Any?, private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (target as (Any?) -> Any?)(item)
            else -> throw IllegalArgumentException("AnimeItemAction kind $kind")
        }
    }
}
