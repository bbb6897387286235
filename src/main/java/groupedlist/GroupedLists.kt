package groupedlist

import androidx.compose.runtime.Composer

/**
 * The live TV channel list (app.channels.ui.LiveTvScreenKt.ChannelGroupList) under the name its
 * restart lambda (app.playback.ComposeContentLambda case 16) calls. LiveTvScreenKt is not in the build
 * yet, so it is found by name; when it comes in, this becomes a direct call.
 */
object GroupedLists {
    @JvmStatic fun groupedList(items: List<*>, groups: Map<*, *>, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit, composer: Composer, changed: Int) {
        Class.forName("app.channels.ui.LiveTvScreenKt")
            .getMethod("ChannelGroupList", List::class.java, Map::class.java, Function1::class.java, Function1::class.java, b1.u_2::class.java, Int::class.javaPrimitiveType)
            .invoke(null, items, groups, onFirst, onSecond, composer, changed)
    }
}
