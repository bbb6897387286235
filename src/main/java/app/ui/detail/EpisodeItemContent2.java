/*
 * Renders one episode card in a list: invoke receives a scope, an index into the episode list, a
 * composer and change bits, then builds a fixed-width box with an EpisodeCard inside. The
 * episode's key, built from the show id and the season and episode numbers, looks up its progress
 * in the watchedProgressState map and its watched flag in the watchedKeys set. An interaction
 * source, an effect over episodeStates and a click action are each reused from composer.P until
 * their inputs change.
 */
package app.ui.detail;

import app.callbacks.f2_2;

import app.remote.MetadataMapper;
import app.state.DiscoverViewModel;

import b1.f1_2;
import b1.i3_2;

import com.app.mlounge.data.remote.model.TmdbEpisode;
import focus.ResultKeys;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import m2.v0;

import skin.ThemeColors;

import strings.StringBuilderFactory;

public final class EpisodeItemContent2 implements Function4 {
    public final f1_2 $onOpen;
    public final f1_2 $onPlay;
    public final int $showId;
    public final i3_2 $watchedKeys;
    public final i3_2 $watchedProgressState;
    public final List $episodes;
    public final Map $episodeStates;
    public final boolean $isCompact;
    public final DiscoverViewModel $viewModel;

    public EpisodeItemContent2(int showId, f1_2 onPlay, f1_2 onOpen, i3_2 watchedProgressState, i3_2 watchedKeys, List episodes, Map episodeStates, DiscoverViewModel viewModel, boolean isCompact) {
        this.$showId = showId;
        this.$onPlay = onPlay;
        this.$onOpen = onOpen;
        this.$watchedProgressState = watchedProgressState;
        this.$watchedKeys = watchedKeys;
        this.$episodes = episodes;
        this.$episodeStates = episodeStates;
        this.$viewModel = viewModel;
        this.$isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        c0.c_2 items = (c0.c_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        b1.u_2 composer = (b1.u_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 2 and 4 record whether items changed, computed with f only when the caller left
        // both clear; otherwise changed is taken as is. Bits 16 and 32 are filled the same way
        // from d(index).
        if ((changed & 6) == 0) {
            dirty = (composer.f(items) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }
        // 0x93 masks bits 1, 2, 16 and 128. The test is false only when 2, 16 and 128 are set and
        // bit 1 is clear, so V is called only in that case. For example, dirty = 18 gives 18 and
        // the item is built.
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // index must be below the size of episodes, or get throws IndexOutOfBoundsException.
            final TmdbEpisode episode = (TmdbEpisode) this.$episodes.get(index);
            composer.a0(1531770863);
            int seasonNumber = episode.getSeasonNumber();
            int episodeNumber = episode.getEpisodeNumber();
            // Key format: "tv:<showId>:<season>:<episode>"
            final String key = StringBuilderFactory.build("tv:", this.$showId, seasonNumber, ":", ":").append(episodeNumber).toString();
            boolean episodeChanged = composer.d(episode.getEpisodeNumber());
            Object P = composer.P();
            b1.g_2 empty = b1.p_2.a;
            final u1.x_2 mutableInteractionSource = (u1.x_2) (episodeChanged || P == empty ? ResultKeys.create(composer) : P);
            Map map = this.$episodeStates;
            // The non-short-circuit | makes all three checks run on every pass, so the effect is
            // rebuilt when the map, the episode or the interaction source changes.
            boolean z = composer.h(map) | composer.f(episode) | composer.f(mutableInteractionSource);
            Object effect = composer.P();
            if (z || effect == empty) {
                effect = new ObjectFlowContinuation3(map, episode, mutableInteractionSource, 1);
                composer.j0(effect);
            }
            b1.n0_2.g((Function0) effect, composer);
            // Compact mode fixes the width at 300; otherwise the card width comes from the theme
            // settings.
            float fillMaxWidth = this.$isCompact ? 300 : ThemeColors.getSettings().cardWidth;
            p1.o_2 modifierCompanion = p1.o_2.b;
            p1.r_2 widthModifier = f2_2.r(modifierCompanion, fillMaxWidth);
            v0 measurePolicy = a0.r_2.d(p1.c_2.a, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            j1.t_2 localMap = composer.l();
            p1.r_2 boxModifier = p1.a_2.c(composer, widthModifier);
            o2.h_2 factory = o2.i_2.b;
            composer.d0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.m0();
            }
            b1.k_2.r(composer, measurePolicy, o2.i_2.f);
            b1.k_2.r(composer, localMap, o2.i_2.e);
            b1.k_2.l(composer, compositeKeyHash, o2.i_2.g);
            b1.k_2.o(composer, o2.i_2.h);
            b1.k_2.r(composer, boxModifier, o2.i_2.d);
            p1.r_2 itemModifier = u1.d_2.e(modifierCompanion, mutableInteractionSource);
            DiscoverViewModel discoverViewModel = this.$viewModel;
            String imageUrl = MetadataMapper.buildImageUrl(episode.getStillPath(), "w300");
            Float storedProgress = (Float) ((Map) this.$watchedProgressState.getValue()).get(key);
            // A missing key means zero progress: with a map holding 0.5 for "tv:7:1:3", show 7
            // season 1 episode 3 gets 0.5 and episode 4 gets 0.0.
            float progress = storedProgress != null ? storedProgress.floatValue() : 0.0F;
            boolean watched = ((Set) this.$watchedKeys.getValue()).contains(key);
            boolean z3 = composer.h(discoverViewModel) | composer.f(episode);
            Object onClick = composer.P();
            // The click action is rebuilt only when h(view model) or f(episode) reports a change
            // or the slot is empty; onPlay and onOpen are read when it is built.
            if (z3 || onClick == empty) {
                f1_2 onOpen = this.$onOpen;
                f1_2 onPlay = this.$onPlay;
                ObjectFlowContinuation4 clickAction = new ObjectFlowContinuation4(discoverViewModel, episode, onPlay, onOpen, 1);
                composer.j0(clickAction);
                onClick = clickAction;
            }
            DetailComponentsKt.EpisodeCard(itemModifier, episode, imageUrl, progress, watched, (Function0) onClick, composer, 0);
            // These two calls come in reverse order of the d0 opened for the box and the a0 made
            // at the start of the item.
            composer.p(true);
            composer.p(false);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
