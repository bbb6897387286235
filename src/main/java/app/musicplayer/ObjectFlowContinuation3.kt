package app.musicplayer

import app.channels.ui.ChannelItemContent
import b1.i3_2

/**
 * The Live TV channel grid's cell (app.channels.ui.ChannelListBlock mode 1): the channel at the
 * cell's index in the state's current list, drawn as the list mode's row with no guide entries.
 */
class ObjectFlowContinuation3(
    private val timestamp: Long,
    private val onPlay: Function1<*, *>,
    private val onFavorite: Function1<*, *>,
    private val channels: i3_2<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    // The row reads its scope only for its change check, and a grid cell's scope is no list item scope.
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        ChannelItemContent(channels.value as List<*>, emptyMap<Any?, Any?>(), onPlay, onFavorite, timestamp)
            .invoke(null, index, composer, changed)
}
