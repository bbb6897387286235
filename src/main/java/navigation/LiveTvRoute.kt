package navigation

import androidx.compose.runtime.Composer
import app.channels.ui.LiveTvScreenKt
import app.playback2.StringFlowContinuation
import g8.Navigator
import runtime.compose

/**
 * The live TV destination: LiveTvContent with the DI's ChannelListViewModel; a channel's stream
 * (url, title, headers, type, channel id; HlsStreamAction's shape) opens the player route.
 */
class LiveTvRoute(private val navigator: Navigator) : Function4<Any?, Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = composer.compose {
        val play = { url: Any?, title: Any?, headers: Any?, type: Any?, channelId: Any? ->
            @Suppress("UNCHECKED_CAST")
            StringFlowContinuation.g(navigator, url as String, title as String, headers as Map<String, *>?, type as String?, null,
                0, 0, 0, null, channelId as String?, 512)
        }
        LiveTvScreenKt.LiveTvContent(play, null, composer as b1.u_2, 0)
    }
}
