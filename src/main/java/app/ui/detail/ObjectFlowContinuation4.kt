package app.ui.detail

import app.state.DiscoverViewModel
import com.app.mlounge.data.remote.model.TmdbEpisode

/**
 * An episode card's click: the episode becomes the chosen one and the play step opens (the
 * detail screen's two states, as LazyItemsContent names them: value and onOpen).
 */
class ObjectFlowContinuation4(
    @Suppress("unused") private val viewModel: DiscoverViewModel,
    private val episode: TmdbEpisode,
    private val chosen: b1.f1_2<Any?>,
    private val open: b1.f1_2<Boolean>,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : () -> Unit {
    override fun invoke() {
        chosen.value = episode
        open.value = true
    }
}
