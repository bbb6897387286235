/*
 * Renders the episode at a given index of a lazy list as an episode card. It looks the episode up
 * in episodes and builds a label from the detail_episode_n string with the episode number. It
 * reads progress and watched status under "anime:" plus the episode id, sizes the card, and
 * remembers an EpisodeClickAction of kind 2 as the click handler. Change flags for the item scope
 * and the index decide whether the body runs or the group is skipped.
 */
package app.download.ui;

import app.callbacks.SizeModifiers;
import app.lazylist.ItemScope;
import app.state.BrowseViewModel;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.State;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeEpisode;
import com.app.mlounge.data.remote.model.HiAnimeInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import modifier.EmptyModifier;
import modifier.Modifier2;

import skin.SkinLayout;
import skin.ThemeColors;

import resources.StringResources;

/** Renders one episode of a lazy list; the card width is fixed for the ARCTIC_ZEPHYR layout. */
public final class EpisodeListContent implements Function4 {
    public final List episodes;
    public final BrowseViewModel viewModel;
    public final HiAnimeDetailData detailData;
    public final Function4 onEpisodeClick;
    public final HiAnimeInfo animeInfo;
    public final State progressState;
    public final State watchedState;

    public EpisodeListContent(List episodes, BrowseViewModel viewModel, HiAnimeDetailData detailData, Function4 onEpisodeClick, HiAnimeInfo animeInfo, State progressState, State watchedState) {
        this.episodes = episodes;
        this.viewModel = viewModel;
        this.detailData = detailData;
        this.onEpisodeClick = onEpisodeClick;
        this.animeInfo = animeInfo;
        this.progressState = progressState;
        this.watchedState = watchedState;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changedArg) {
        String str;
        ItemScope itemScope = (ItemScope) scope;
        int intValue = ((Number) index).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Bits 2 and 4 describe the item scope, and bits 16 and 32 describe the index; each pair
        // is filled in by asking the composer only when the caller left both bits clear.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(intValue) ? 32 : 16;
        }
        // changed & 147 equals 146 only when scope and index are unchanged (bits 2 and 16), bit
        // 128 is set and bit 1 is clear; only that case lets the composer skip.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // Throws IndexOutOfBoundsException when the index lies outside the list, so the list
            // must have at least as many entries as the lazy list's item count.
            HiAnimeEpisode hiAnimeEpisode = (HiAnimeEpisode) this.episodes.get(intValue);
            // Opened here and closed by endGroup below; both sit inside the executing branch, so
            // the skip path never opens a group.
            composer.startReplaceGroup(1473498474);
            Integer num = hiAnimeEpisode.getNumber();
            // A null number shows as 0 in the label, and the label also becomes the fallback title
            // of the click action.
            String label = StringResources.stringResource(com.app.mlounge.R.string.detail_episode_n, new Object[]{Integer.valueOf(num != null ? num.intValue() : 0)}, composer);
            String episodeId = hiAnimeEpisode.getId();
            if (episodeId != null) {
                str = episodeId;
            } else {
                str = "";
            }
            // One key serves both lookups, progress from the map and the watched flag from the
            // set; an id "e7" gives "anime:e7", and a null id gives "anime:".
            String progressKey = "anime:".concat(str);
            Float progress = (Float) ((Map) this.progressState.getValue()).get(progressKey);
            float floatValue = progress != null ? progress.floatValue() : 0.0f;
            boolean contains = ((Set) this.watchedState.getValue()).contains(progressKey);
            // The ARCTIC_ZEPHYR layout gets a fixed width of 300, and any other layout uses
            // cardWidth from the settings.
            float width = ThemeColors.style == SkinLayout.ARCTIC_ZEPHYR ? ((float) 300) : ThemeColors.getSettings().cardWidth;
            Modifier2 modifier = SizeModifiers.size(EmptyModifier.INSTANCE, width);
            // Uses | rather than ||, so each of the six comparisons runs on every pass, whatever
            // the earlier ones return.
            boolean clickChanged = composer.changed(hiAnimeEpisode) | composer.changed(label) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.detailData) | composer.changed(this.onEpisodeClick) | composer.changed(this.animeInfo);
            Object onClick = composer.rememberedValue();
            // Rebuilt when any of the six inputs changed or when the slot still holds EMPTY;
            // otherwise the remembered handler is reused.
            if (clickChanged || onClick == ComposerEmpty.EMPTY) {
                onClick = new EpisodeClickAction(hiAnimeEpisode, label, this.viewModel, this.detailData, this.onEpisodeClick, this.animeInfo, 2);
                composer.updateRememberedValue(onClick);
            }
            ObjectFlowContinuation2.episodeCard(hiAnimeEpisode, label, floatValue, contains, modifier, (Function0) onClick, composer, 0);
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
