/*
 * Starts playback of one episode when invoked. With a non-null episode id, it stores the episode
 * number in the view model's loadGate and opens the detail data under the episode title. It then
 * calls onPlay with the source tag "anime", the episode id, a display title and the number. The
 * three kinds run identical steps, so kind only picks a branch.
 */
package app.download.ui;

import app.state.BrowseViewModel;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeEpisode;
import com.app.mlounge.data.remote.model.HiAnimeInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import strings.StringBuilderFactory;

/** Plays an episode: stores its number, opens the detail data and hands the episode id and title to the play callback. */
public final class EpisodeClickAction implements Function0 {
    public final HiAnimeEpisode episode;
    public final String fallbackTitle;
    public final BrowseViewModel viewModel;
    public final HiAnimeDetailData detailData;
    public final Function4 onPlay;
    public final HiAnimeInfo animeInfo;
    /**
     * Picks a branch in invoke; 0, 1 and any other value all do the same work.
     */
    public final int kind;

    public EpisodeClickAction(HiAnimeEpisode episode, String fallbackTitle, BrowseViewModel viewModel, HiAnimeDetailData detailData, Function4 onPlay, HiAnimeInfo animeInfo, int kind) {
        this.kind = kind;
        this.episode = episode;
        this.fallbackTitle = fallbackTitle;
        this.viewModel = viewModel;
        this.detailData = detailData;
        this.onPlay = onPlay;
        this.animeInfo = animeInfo;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                HiAnimeEpisode hiAnimeEpisode = this.episode;
                String episodeId = hiAnimeEpisode.getId();
                // An episode without an id does nothing: no state is written and onPlay is not
                // called.
                if (episodeId != null) {
                    String title = hiAnimeEpisode.getTitle();
                    if (title == null) {
                        // fallbackTitle is used only when the episode has no title of its own,
                        // both for openDetail and for the display title.
                        title = this.fallbackTitle;
                    }
                    Integer number = hiAnimeEpisode.getNumber();
                    // A missing number becomes 0, and that 0 is both stored in loadGate and passed
                    // to onPlay.
                    int intValue = number != null ? number.intValue() : 0;
                    // The number is stored before openDetail and onPlay run, so it is already in
                    // place when either call starts.
                    this.viewModel.loadGate.setIntValue(intValue);
                    this.viewModel.openDetail(this.detailData, title);
                    // onPlay receives four arguments: "anime", the episode id, the string built
                    // from the anime name, " - " and the title, and the boxed number (for example
                    // 5 when the episode number is 5).
                    this.onPlay.invoke("anime", episodeId, StringBuilderFactory.concat(this.animeInfo.getName(), " - ", title), Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                HiAnimeEpisode hiAnimeEpisode = this.episode;
                String episodeId = hiAnimeEpisode.getId();
                if (episodeId != null) {
                    String title = hiAnimeEpisode.getTitle();
                    if (title == null) {
                        title = this.fallbackTitle;
                    }
                    Integer number = hiAnimeEpisode.getNumber();
                    int intValue = number != null ? number.intValue() : 0;
                    this.viewModel.loadGate.setIntValue(intValue);
                    this.viewModel.openDetail(this.detailData, title);
                    this.onPlay.invoke("anime", episodeId, StringBuilderFactory.concat(this.animeInfo.getName(), " - ", title), Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            }
            default: {
                HiAnimeEpisode hiAnimeEpisode = this.episode;
                String episodeId = hiAnimeEpisode.getId();
                if (episodeId != null) {
                    String title = hiAnimeEpisode.getTitle();
                    if (title == null) {
                        title = this.fallbackTitle;
                    }
                    Integer number = hiAnimeEpisode.getNumber();
                    int intValue = number != null ? number.intValue() : 0;
                    this.viewModel.loadGate.setIntValue(intValue);
                    this.viewModel.openDetail(this.detailData, title);
                    this.onPlay.invoke("anime", episodeId, StringBuilderFactory.concat(this.animeInfo.getName(), " - ", title), Integer.valueOf(intValue));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
