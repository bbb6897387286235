package app.download.ui

import app.lazylist.i_2
import app.state.BrowseViewModel
import com.app.mlounge.data.remote.model.HiAnimeDetailData
import com.app.mlounge.data.remote.model.HiAnimeInfo

/**
 * The anime detail's episode row of the Arctic and CFlix skins (DetailContentLambda's LazyRow
 * block): one EpisodeListContent card per episode, with its watch progress and watched mark;
 * a card plays its episode through [onPlay].
 */
class DetailRowContent(
    private val episodes: b1.f1_2<*>,
    private val progressState: b1.i3_2<*>,
    private val watchedState: b1.i3_2<*>,
    private val detailData: HiAnimeDetailData,
    private val info: HiAnimeInfo,
    private val episodeMap: Map<*, *>,
    private val viewModel: BrowseViewModel,
    private val onPlay: Function4<*, *, *, *, *>,
    private val fixedPadding: Boolean,
) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        val list = episodes.value as List<*>
        (scope as i_2).p(list.size, null, null, EpisodeListContent(list, viewModel, detailData, onPlay, info, progressState, watchedState))
    }
}
