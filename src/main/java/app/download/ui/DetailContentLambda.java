/*
 * Builds one horizontal episode row for a detail screen from a scope, a composer and change flags.
 * It picks the row's side padding, checks each captured input through the composer's f, g or h
 * methods, and then reuses or recreates a DetailRowContent built from the same nine values. That
 * content object is handed to rd.g_2.c together with the padding, a spacing of 10 and a row
 * modifier.
 */
package app.download.ui;

import app.callbacks.t1_2;

import app.state.BrowseViewModel;

import b1.f1_2;
import b1.i3_2;

import com.app.mlounge.data.remote.model.HiAnimeDetailData;
import com.app.mlounge.data.remote.model.HiAnimeInfo;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import skin.ThemeColors;

public final class DetailContentLambda implements Function3 {

	public final boolean fixedPadding;
	public final f1_2 episodes;
	public final Map episodeMap;
	public final i3_2 primaryState;
	public final i3_2 secondaryState;
	public final BrowseViewModel viewModel;
	public final HiAnimeDetailData detailData;
	public final Function4 onPlay;
	public final HiAnimeInfo info;

	public DetailContentLambda(f1_2 episodes, i3_2 primaryState, i3_2 secondaryState, HiAnimeDetailData detailData, HiAnimeInfo info, Map episodeMap, BrowseViewModel viewModel, Function4 onPlay, boolean fixedPadding) {
		this.fixedPadding = fixedPadding;
		this.episodes = episodes;
		this.episodeMap = episodeMap;
		this.primaryState = primaryState;
		this.secondaryState = secondaryState;
		this.viewModel = viewModel;
		this.detailData = detailData;
		this.onPlay = onPlay;
		this.info = info;
	}

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		b1.u_2 composer = (b1.u_2)composerArg;
		int changed = (Integer)changedArg;
		// The body runs only when composer.S accepts the low bit of changed and the test that bits
		// 0x11 are not exactly 16. Otherwise composer.V is called and nothing is built.
		if(composer.S(changed & 1, (changed & 0x11) != 16)) {
			boolean fixedPadding = this.fixedPadding;
			// When fixedPadding is true, 72 and 40 go into the two positions where the false
			// branch passes ThemeColors.spacing().start and end, so only the false branch follows
			// the theme.
			t1_2 padding = fixedPadding ? a0.c_2.c(72, 0.0F, 40, 0.0F, 10) : a0.c_2.c(ThemeColors.spacing().start, 0.0F, ThemeColors.spacing().end, 0.0F, 10);
			a0.g_2 arrangement = a0.i_2.g(10);
			p1.r_2 rowModifier = a0.c_2.u(p1.o_2.b, 0.0F, 0.0F, 0.0F, 8, 7);
			f1_2 episodes = this.episodes;
			// invalid ends up true if any of the nine captured values is reported as changed. Any
			// new constructor field must be checked here as well, or a reused content object would
			// keep its old value.
			boolean invalid = composer.f(episodes);
			Map episodeMap = this.episodeMap;
			invalid = invalid | composer.h(episodeMap);
			i3_2 primaryState = this.primaryState;
			invalid = invalid | composer.f(primaryState);
			i3_2 secondaryState = this.secondaryState;
			invalid = invalid | composer.f(secondaryState) | composer.g(fixedPadding);
			BrowseViewModel viewModel = this.viewModel;
			invalid = invalid | composer.h(viewModel);
			HiAnimeDetailData detailData = this.detailData;
			invalid = invalid | composer.h(detailData);
			Function4 onPlay = this.onPlay;
			invalid = invalid | composer.f(onPlay);
			HiAnimeInfo info = this.info;
			invalid = invalid | composer.f(info);
			Object content = composer.P();
			if(invalid || content == b1.p_2.a) {
				content = new DetailRowContent(episodes, primaryState, secondaryState, detailData, info, episodeMap, viewModel, onPlay, fixedPadding);
				composer.j0(content);
			}
			rd.g_2.c(rowModifier, null, padding, arrangement, null, null, false, null, (Function1)content, composer, 24582, 490);
		} else {
			composer.V();
		}
		return Unit.INSTANCE;
	}
}
