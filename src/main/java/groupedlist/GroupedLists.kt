package groupedlist

import androidx.compose.runtime.Composer
import app.channels.ui.LiveTvScreenKt

/**
 * The live TV channel list (app.channels.ui.LiveTvScreenKt.ChannelGroupList) under the name its
 * restart lambda (app.playback.ComposeContentLambda case 16) calls.
 */
object GroupedLists {
    @JvmStatic fun groupedList(items: List<*>, groups: Map<*, *>, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, composer: Composer, changed: Int) {
        LiveTvScreenKt.ChannelGroupList(items, groups, onFirst, onSecond, composer as b1.u_2, changed)
    }
}
