/*
 * Builds one episode card per call, taking the episode at the index it receives. Each call reuses
 * or creates a requester for that episode and passes b1.n0_2.g a callback built from the requester
 * map, the episode and that requester. It then looks up progress and watched status under a string
 * key built from the show, season and episode numbers. These go with a w300 still-image URL and a
 * cached click callback to DetailComponentsKt.EpisodeCard. Variant 0 draws the card directly,
 * while any other variant first wraps it in a box of fixed width.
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

import skin.SkinLayout;
import skin.SkinTheme;

import strings.StringBuilderFactory;

public final class EpisodeItemContent implements Function4 {

	/**
	 * Any value other than 0 takes the boxed branch, whose callbacks are built with variant 2
	 * instead of 0.
	 */
	public final int variant;

	public final List episodes;

	public final int showId;

	public final Map requesters;

	public final DiscoverViewModel viewModel;

	public final i3_2 progress;

	public final i3_2 watched;

	public final f1_2 firstState;

	public final f1_2 secondState;

	public EpisodeItemContent(List list, int i, Map map, DiscoverViewModel discoverViewModel, i3_2 state, i3_2 state2, f1_2 mutableState, f1_2 mutableState2, int variant) {
		this.variant = variant;
		this.episodes = list;
		this.showId = i;
		this.requesters = map;
		this.viewModel = discoverViewModel;
		this.progress = state;
		this.watched = state2;
		this.firstState = mutableState;
		this.secondState = mutableState2;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
		int changed;
		int flags;
		switch (this.variant) {
			case 0:
				c0.c_2 itemScope = (c0.c_2) obj;
				int index = ((Number) obj2).intValue();
				b1.u_2 composer = (b1.u_2) obj3;
				changed = ((Number) obj4).intValue();
				// flags merges changed with two checks. When the bits in 6 are clear,
				// composer.f(itemScope) adds 4 or 2, and when the bits in 48 are clear,
				// composer.d(index) adds 32 or 16. For example, changed 0 with f true and d false
				// gives 4 | 16 = 20; 20 & 147 = 16, which differs from 146, so composer.S gets
				// true.
				if ((changed & 6) == 0) {
					flags = (composer.f(itemScope) ? 4 : 2) | changed;
				} else {
					flags = changed;
				}
				if ((changed & 48) == 0) {
					flags |= composer.d(index) ? 32 : 16;
				}
				if (composer.S(flags & 1, (flags & 147) != 146)) {
					// index must lie between 0 and episodes.size() - 1, or List.get throws
					// IndexOutOfBoundsException.
					TmdbEpisode tmdbEpisode = (TmdbEpisode) this.episodes.get(index);
					composer.a0(2075795309);
					int seasonNumber = tmdbEpisode.getSeasonNumber();
					int episodeNumber = tmdbEpisode.getEpisodeNumber();
					// key under which progress and watched state of this episode are stored
					String key = StringBuilderFactory.create("tv:", this.showId, seasonNumber, ":", ":").append(episodeNumber).toString();
					boolean episodeChanged = composer.d(tmdbEpisode.getEpisodeNumber());
					Object next = composer.P();
					b1.g_2 empty = b1.p_2.a;
					// The requester is created with ResultKeys.create only when nothing is cached
					// yet or composer.d on the episode number returns true; otherwise the cached
					// one is reused.
					u1.x_2 requester = (u1.x_2) (episodeChanged || next == empty ? ResultKeys.create(composer) : next);
					Map map = this.requesters;
					boolean keysChanged = composer.h(map) | composer.f(tmdbEpisode) | composer.f(requester);
					Object next2 = composer.P();
					// Rebuilt when the map, the episode or the requester is reported changed. A
					// freshly created requester therefore also yields a new callback for
					// b1.n0_2.g.
					if (keysChanged || next2 == empty) {
						next2 = new ObjectFlowContinuation3(map, tmdbEpisode, requester, 0);
						composer.j0(next2);
					}
					b1.n0_2.g((Function0) next2, composer);
					p1.r_2 modifier = u1.d_2.e(p1.o_2.b, requester);
					String stillPath = tmdbEpisode.getStillPath();
					DiscoverViewModel discoverViewModel = this.viewModel;
					String imageUrl = MetadataMapper.imageUrl(stillPath, "w300");
					Map progressMap = (Map) this.progress.getValue();
					Float f = (Float) progressMap.get(key);
					// A key missing from the progress map gives 0.0f, and a key absent from the
					// watched set gives false. Both reads use the same key, so its format must
					// match the one these collections were filled with.
					float progressValue = f != null ? f.floatValue() : 0.0f;
					boolean isWatched = ((Set) this.watched.getValue()).contains(key);
					boolean clickKeysChanged = composer.h(discoverViewModel) | composer.f(tmdbEpisode);
					f1_2 secondState = this.secondState;
					f1_2 firstState = this.firstState;
					Object next3 = composer.P();
					// Only the view model and the episode are compared; firstState and secondState
					// are captured but not compared, so swapping only those keeps the cached
					// ObjectFlowContinuation4.
					if (clickKeysChanged || next3 == empty) {
						next3 = new ObjectFlowContinuation4(discoverViewModel, tmdbEpisode, firstState, secondState, 0);
						composer.j0(next3);
					}
					DetailComponentsKt.EpisodeCard(modifier, tmdbEpisode, imageUrl, progressValue, isWatched, (Function0) next3, composer, 0);
					composer.p(false);
				} else {
					composer.V();
				}
				break;
			default:
				c0.c_2 itemScope2 = (c0.c_2) obj;
				int index2 = ((Number) obj2).intValue();
				b1.u_2 composer2 = (b1.u_2) obj3;
				changed = ((Number) obj4).intValue();
				if ((changed & 6) == 0) {
					flags = (composer2.f(itemScope2) ? 4 : 2) | changed;
				} else {
					flags = changed;
				}
				if ((changed & 48) == 0) {
					flags |= composer2.d(index2) ? 32 : 16;
				}
				if (composer2.S(flags & 1, (flags & 147) != 146)) {
					TmdbEpisode tmdbEpisode2 = (TmdbEpisode) this.episodes.get(index2);
					composer2.a0(-13270274);
					int seasonNumber2 = tmdbEpisode2.getSeasonNumber();
					int episodeNumber2 = tmdbEpisode2.getEpisodeNumber();
					String key2 = StringBuilderFactory.create("tv:", this.showId, seasonNumber2, ":", ":").append(episodeNumber2).toString();
					boolean episodeChanged2 = composer2.d(tmdbEpisode2.getEpisodeNumber());
					Object next4 = composer2.P();
					b1.g_2 empty2 = b1.p_2.a;
					u1.x_2 requester2 = (u1.x_2) (episodeChanged2 || next4 == empty2 ? ResultKeys.create(composer2) : next4);
					Map map3 = this.requesters;
					boolean keysChanged2 = composer2.h(map3) | composer2.f(tmdbEpisode2) | composer2.f(requester2);
					Object next5 = composer2.P();
					if (keysChanged2 || next5 == empty2) {
						next5 = new ObjectFlowContinuation3(map3, tmdbEpisode2, requester2, 2);
						composer2.j0(next5);
					}
					b1.n0_2.g((Function0) next5, composer2);
					// The ARCTIC_ZEPHYR layout gets a fixed width of 300; every other layout uses
					// the skin's cardWidth.
					float width = SkinTheme.getLayout() == SkinLayout.ARCTIC_ZEPHYR ? 300 : SkinTheme.dimens().cardWidth;
					p1.o_2 companion = p1.o_2.b;
					p1.r_2 sized = f2_2.r(companion, width);
					// box node wrapping the episode card
					v0 measurePolicy = a0.r_2.d(p1.c_2.a, false);
					int hashCode = Long.hashCode(composer2.T);
					j1.t_2 locals = composer2.l();
					p1.r_2 materialized = p1.a_2.c(composer2, sized);
					o2.h_2 factory = o2.i_2.b;
					composer2.d0();
					if (composer2.S) {
						composer2.k(factory);
					} else {
						composer2.m0();
					}
					b1.k_2.r(composer2, measurePolicy, o2.i_2.f);
					b1.k_2.r(composer2, locals, o2.i_2.e);
					b1.k_2.l(composer2, hashCode, o2.i_2.g);
					b1.k_2.o(composer2, o2.i_2.h);
					b1.k_2.r(composer2, materialized, o2.i_2.d);
					// The requester modifier goes on the card itself, while the box carries only
					// the width.
					p1.r_2 modifier2 = u1.d_2.e(companion, requester2);
					String stillPath2 = tmdbEpisode2.getStillPath();
					DiscoverViewModel discoverViewModel2 = this.viewModel;
					String imageUrl2 = MetadataMapper.imageUrl(stillPath2, "w300");
					Map progressMap2 = (Map) this.progress.getValue();
					Float f2 = (Float) progressMap2.get(key2);
					float progressValue2 = f2 != null ? f2.floatValue() : 0.0f;
					boolean isWatched2 = ((Set) this.watched.getValue()).contains(key2);
					boolean clickKeysChanged2 = composer2.h(discoverViewModel2) | composer2.f(tmdbEpisode2);
					f1_2 secondState2 = this.secondState;
					f1_2 firstState2 = this.firstState;
					Object next6 = composer2.P();
					if (clickKeysChanged2 || next6 == empty2) {
						next6 = new ObjectFlowContinuation4(discoverViewModel2, tmdbEpisode2, firstState2, secondState2, 2);
						composer2.j0(next6);
					}
					DetailComponentsKt.EpisodeCard(modifier2, tmdbEpisode2, imageUrl2, progressValue2, isWatched2, (Function0) next6, composer2, 0);
					// This branch makes two closing calls where variant 0 makes one:
					// composer.p(true) follows the box setup begun with composer2.d0(), and
					// composer.p(false) pairs with composer.a0(-13270274).
					composer2.p(true);
					composer2.p(false);
				} else {
					composer2.V();
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
