/*
 * Renders the episode at a given index of a lazy list as a card whose interaction source is shared
 * with a side effect. For each episode it builds the number label and picks an interaction source.
 * It registers an EpisodeMapLambda over the episode, progressMap and that source through
 * ComposeEffects.sideEffect. It then reads progress and watched status for "anime:" plus the id
 * from the two states and draws the card with a remembered EpisodeClickAction of kind 0. The
 * remembered values are read in a fixed order: interaction source, effect, then click handler.
 */
package app.download.ui;

import app.callbacks.SizeModifiers;
import app.lazylist.ItemScope;
import app.state.BrowseViewModel;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposeEffects;
import runtime.EmptyMarker;
import runtime.State;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeEpisode;
import com.app.mlounge.data.remote.model.HiAnimeInfo;

import support.ResultKeys;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import modifier.EmptyModifier;
import modifier.Modifier2;

import skin.ThemeColors;

import interaction.ClickableKt;
import interaction.InteractionSource;

import resources.StringResources;

/** Renders one episode of a lazy list with its watch progress; the card width is fixed while compact. */
public final class EpisodeListItemContent implements Function4 {
    public final List episodes;
    /**
     * Handed only to the side effect; the progress shown on the card comes from progressState
     * instead.
     */
    public final Map progressMap;
    /**
     * When true, the card is 300 wide; otherwise the cardWidth from the settings applies.
     */
    public final boolean compact;
    public final BrowseViewModel viewModel;
    public final HiAnimeDetailData detailData;
    public final Function4 onEpisodeClick;
    public final HiAnimeInfo animeInfo;
    public final State progressState;
    public final State watchedState;

    public EpisodeListItemContent(List episodes, Map progressMap, boolean compact, BrowseViewModel viewModel, HiAnimeDetailData detailData, Function4 onEpisodeClick, HiAnimeInfo animeInfo, State progressState, State watchedState) {
        this.episodes = episodes;
        this.progressMap = progressMap;
        this.compact = compact;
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
        // Fills the scope bits (4 changed, 2 same) and, below, the index bits (32 changed, 16
        // same) only when the caller left them clear.
        if ((changed & 6) == 0) {
            changed |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            changed |= composer.changedInt(intValue) ? 32 : 16;
        }
        // With scope and index unchanged, bit 128 set and bit 1 clear, changed & 147 is 146, and
        // the body may be skipped.
        if (composer.shouldExecute(changed & 1, (changed & 147) != 146)) {
            // An out-of-range index throws IndexOutOfBoundsException before the group opens.
            HiAnimeEpisode hiAnimeEpisode = (HiAnimeEpisode) this.episodes.get(intValue);
            composer.startReplaceGroup(-299569802);
            Integer num = hiAnimeEpisode.getNumber();
            String label = StringResources.stringResource(com.app.mlounge.R.string.detail_episode_n, new Object[]{Integer.valueOf(num != null ? num.intValue() : 0)}, composer);
            String episodeId = hiAnimeEpisode.getId();
            if (episodeId != null) {
                str = episodeId;
            } else {
                str = "";
            }
            String progressKey = "anime:".concat(str);
            // Compared on the episode number alone, so a new number leads to a fresh interaction
            // source.
            boolean numberChanged = composer.changed(hiAnimeEpisode.getNumber());
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // A fresh source comes from newInteractionSource on first use or after a number
            // change; otherwise the value already in the slot is used as it is.
            if (numberChanged || remembered == empty) {
                remembered = ResultKeys.newInteractionSource(composer);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            // Rebuilt when the episode, the progressMap instance or the interaction source
            // changed.
            boolean effectChanged = composer.changed(hiAnimeEpisode) | composer.changedInstance(this.progressMap) | composer.changed(interactionSource);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new EpisodeMapLambda(hiAnimeEpisode, this.progressMap, interactionSource, 0);
                composer.updateRememberedValue(effect);
            }
            // The current effect instance is passed to sideEffect on every pass that runs the
            // body.
            ComposeEffects.sideEffect((Function0) effect, composer);
            Float progress = (Float) ((Map) this.progressState.getValue()).get(progressKey);
            float floatValue = progress != null ? progress.floatValue() : 0.0f;
            boolean contains = ((Set) this.watchedState.getValue()).contains(progressKey);
            float width = this.compact ? ((float) 300) : ThemeColors.getSettings().cardWidth;
            // The same interaction source given to the effect is attached to the card's modifier
            // after sizing, so both work on one instance.
            Modifier2 modifier = ClickableKt.withInteractionSource(SizeModifiers.size(EmptyModifier.INSTANCE, width), interactionSource);
            boolean clickChanged = composer.changed(hiAnimeEpisode) | composer.changed(label) | composer.changedInstance(this.viewModel) | composer.changedInstance(this.detailData) | composer.changed(this.onEpisodeClick) | composer.changed(this.animeInfo);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                // Kind 0 here, while EpisodeListContent uses kind 2; both kinds run the same steps
                // in EpisodeClickAction.
                onClick = new EpisodeClickAction(hiAnimeEpisode, label, this.viewModel, this.detailData, this.onEpisodeClick, this.animeInfo, 0);
                composer.updateRememberedValue(onClick);
            }
            ObjectFlowContinuation2.episodeCard(hiAnimeEpisode, label, floatValue, contains, modifier, (Function0) onClick, composer, 0);
            // Closes the replace group opened above and must stay paired with startReplaceGroup.
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
