/*
 * Starts playback of the first episode in the list held by episodes, provided that episode has an
 * id. It first gives the episode number to viewModel.loadGate.h and opens the detail with the
 * chosen title through viewModel.openDetail. It then passes the type string, the id, a label and
 * the number to onPlay. Both branches of kind run the same steps.
 */
package app.download.ui;

import b1.f1_2;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeEpisode;
import com.app.mlounge.data.remote.model.HiAnimeInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.state.BrowseViewModel;

import strings.StringBuilderFactory;

public final class PlayFirstEpisodeAction implements Function0 {

	public final int kind;
	public final f1_2 episodes;
	public final String fallbackTitle;
	public final BrowseViewModel viewModel;
	public final HiAnimeDetailData detailData;
	public final Function4 onPlay;
	public final HiAnimeInfo info;

	public PlayFirstEpisodeAction(f1_2 episodes, String fallbackTitle, BrowseViewModel viewModel, HiAnimeDetailData detailData, Function4 onPlay, HiAnimeInfo info, int kind) {
		this.kind = kind;
		this.episodes = episodes;
		this.fallbackTitle = fallbackTitle;
		this.viewModel = viewModel;
		this.detailData = detailData;
		this.onPlay = onPlay;
		this.info = info;
	}

	@Override
	public final Object invoke() {
		int kind = this.kind;
		int episodeNumber;
		String label;
		Unit result;
		if(kind != 0) {
			// An empty list, or a first episode with no id, ends here with Unit and no calls;
			// later episodes are never tried.
			HiAnimeEpisode episode = (HiAnimeEpisode)CollectionsKt.firstOrNull((List)this.episodes.getValue());
			if(episode != null) {
				String episodeId = episode.getEpisodeId();
				if(episodeId != null) {
					String title = episode.getTitle();
					// A first episode with no title and no number plays as fallbackTitle with
					// number 1. The label comes from StringBuilderFactory.joinWith applied to the
					// show name, " - " and that title.
					if(title == null) {
						title = this.fallbackTitle;
					}

					Integer number = episode.getNumber();
					if(number != null) {
						episodeNumber = number.intValue();
					} else {
						episodeNumber = 1;
					}

					// The order is load gate, then detail, then onPlay, and all three receive the
					// same number or title.
					this.viewModel.loadGate.h(episodeNumber);
					this.viewModel.openDetail(this.detailData, title);
					label = StringBuilderFactory.joinWith(this.info.getName(), " - ", title);
					Integer boxedNumber = Integer.valueOf(episodeNumber);
					this.onPlay.invoke("anime", episodeId, label, boxedNumber);
				}
			}

			result = Unit.INSTANCE;
		} else {
			HiAnimeEpisode episode = (HiAnimeEpisode)CollectionsKt.firstOrNull((List)this.episodes.getValue());
			if(episode != null) {
				String episodeId = episode.getEpisodeId();
				if(episodeId != null) {
					String title = episode.getTitle();
					if(title == null) {
						title = this.fallbackTitle;
					}

					Integer number = episode.getNumber();
					if(number != null) {
						episodeNumber = number.intValue();
					} else {
						episodeNumber = 1;
					}

					this.viewModel.loadGate.h(episodeNumber);
					this.viewModel.openDetail(this.detailData, title);
					label = StringBuilderFactory.joinWith(this.info.getName(), " - ", title);
					Integer boxedNumber = Integer.valueOf(episodeNumber);
					this.onPlay.invoke("anime", episodeId, label, boxedNumber);
				}
			}

			result = Unit.INSTANCE;
		}

		return result;
	}
}
