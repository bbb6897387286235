package app.channels.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import com.app.mlounge.data.remote.model.IptvChannel
import runtime.compose

/** The favourites ("custom") category of the live-TV screen, by group. */
object CustomChannels {
    /**
     * Each group of [groups] (name → its channels) under its name, with those of its channels that
     * [channels] (the list after the group and search filters) holds; a group left empty is not
     * shown. A click hands the channel to [onClick], focus to [onFocus].
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ChannelGroups(channels: List<*>, groups: Map<*, *>, onClick: Function1<*, *>, onFocus: Function1<*, *>) {
        val click = onClick as (Any?) -> Any?
        val focus = onFocus as (Any?) -> Any?
        Column {
            for ((group, members) in groups) {
                val shown = (members as List<*>).filter { it in channels }
                if (shown.isEmpty()) continue
                Text(group.toString())
                for (channel in shown) {
                    TextButton({ click(channel) }, Modifier.onFocusChanged { if (it.isFocused) focus(channel) }) {
                        Text((channel as IptvChannel).name)
                    }
                }
            }
        }
    }

    /** [ChannelGroups] as a Kotlin caller that passes its composer by hand calls it. */
    fun ChannelGroups(channels: List<*>, groups: Map<*, *>, onClick: Function1<*, *>, onFocus: Function1<*, *>, composer: b1.u_2, changed: Int) =
        composer.compose { ChannelGroups(channels, groups, onClick, onFocus) }
}
