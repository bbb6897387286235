/*
 * Draws one season item per call, taking the season at the index it receives. An item counts as
 * selected when the selected-season state holds a season with the same number. Its border color
 * follows the focus state read from its interaction source, and a cached ObjectFlowContinuation6
 * built from the view model, show id and season is passed as the Function0 to u.x_2.b. Only the
 * item at index 0 gets the shared requester modifier. The two variants run the same steps and
 * differ only in group keys and in the variant number given to ObjectFlowContinuation6 and
 * SeasonTitleContent.
 */
package app.ui.detail;

import app.state.DiscoverViewModel;

import b1.i3_2;

import com.app.mlounge.data.remote.model.TmdbSeason;

import app.util2.LayoutUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import skin.SkinTheme;

import y0.e5_2;

public final class SeasonItemContent implements Function4 {

	public final int variant;

	public final List seasons;

	public final DiscoverViewModel viewModel;

	public final int showId;

	public final u1.x_2 requester;

	public final i3_2 selectedSeason;

	public SeasonItemContent(List list, DiscoverViewModel discoverViewModel, int i, u1.x_2 requester, i3_2 state, int variant) {
		this.variant = variant;
		this.seasons = list;
		this.viewModel = discoverViewModel;
		this.showId = i;
		this.requester = requester;
		this.selectedSeason = state;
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
				if ((changed & 6) == 0) {
					flags = (composer.f(itemScope) ? 4 : 2) | changed;
				} else {
					flags = changed;
				}
				if ((changed & 48) == 0) {
					flags |= composer.d(index) ? 32 : 16;
				}
				if (composer.S(flags & 1, (flags & 147) != 146)) {
					// index must lie between 0 and seasons.size() - 1, or List.get throws
					// IndexOutOfBoundsException.
					TmdbSeason tmdbSeason = (TmdbSeason) this.seasons.get(index);
					composer.a0(-570473571);
					TmdbSeason selected = (TmdbSeason) this.selectedSeason.getValue();
					// A null selected season leaves every item unselected. Otherwise items match
					// by season number alone, so a different TmdbSeason object with the same
					// number still counts as selected.
					boolean isSelected = selected != null && selected.getSeasonNumber() == tmdbSeason.getSeasonNumber();
					Object next = composer.P();
					b1.g_2 empty = b1.p_2.a;
					// Created once with LayoutUtils.create and then reused, since nothing but the
					// empty marker triggers creation. The same source feeds the focus read,
					// u.x_2.b and u.n_2.k.
					y.j interactionSource = (y.j) (next == empty ? LayoutUtils.create(composer) : next);
					i3_2 focused = te.b_2.b(interactionSource, composer, 6);
					float radius = 8;
					h0.e_2 shape = h0.f_2.a(radius);
					p1.r_2 companion = p1.o_2.b;
					// border is only drawn while the item has focus
					p1.r_2 bordered = u.n_2.h(t1.h_2.b(companion, shape), 2, ((Boolean) focused.getValue()).booleanValue() ? SkinTheme.colors().focusBorder : w1.u_2.h, h0.f_2.a(radius));
					DiscoverViewModel discoverViewModel = this.viewModel;
					boolean viewModelChanged = composer.h(discoverViewModel);
					int id = this.showId;
					// The single | evaluates all three checks on every pass. The callback is
					// rebuilt when the view model, show id or this season is reported changed.
					boolean keysChanged = viewModelChanged | composer.d(id) | composer.h(tmdbSeason);
					Object next2 = composer.P();
					if (keysChanged || next2 == empty) {
						next2 = new ObjectFlowContinuation6(discoverViewModel, id, tmdbSeason, 0);
						composer.j0(next2);
					}
					// The requester modifier is chained only onto the first item; every other
					// index chains the bare companion.
					p1.r_2 clickable = u.n_2.k(u.x_2.b(bordered, interactionSource, null, false, null, (Function0) next2, 28).d(index == 0 ? u1.d_2.e(companion, this.requester) : companion), interactionSource, 1);
					// A selected item uses the accent color passed through w1.u_2.c with 0.3f; an
					// unselected one uses the skin's surface color.
					long color = isSelected ? w1.u_2.c(0.3f, SkinTheme.colors().accent) : SkinTheme.colors().surface;
					e5_2.a(clickable, h0.f_2.a(radius), color, 0L, 0.0f, 0.0f, j1.v_2.c(1618788777, new SeasonTitleContent(tmdbSeason, isSelected, 0), composer), composer, 12582912, 120);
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
					TmdbSeason tmdbSeason3 = (TmdbSeason) this.seasons.get(index2);
					composer2.a0(214106601);
					TmdbSeason selected2 = (TmdbSeason) this.selectedSeason.getValue();
					boolean isSelected2 = selected2 != null && selected2.getSeasonNumber() == tmdbSeason3.getSeasonNumber();
					Object next3 = composer2.P();
					b1.g_2 empty2 = b1.p_2.a;
					y.j interactionSource2 = (y.j) (next3 == empty2 ? LayoutUtils.create(composer2) : next3);
					i3_2 focused2 = te.b_2.b(interactionSource2, composer2, 6);
					float radius2 = 8;
					h0.e_2 shape2 = h0.f_2.a(radius2);
					p1.r_2 companion2 = p1.o_2.b;
					p1.r_2 bordered2 = u.n_2.h(t1.h_2.b(companion2, shape2), 2, ((Boolean) focused2.getValue()).booleanValue() ? SkinTheme.colors().focusBorder : w1.u_2.h, h0.f_2.a(radius2));
					DiscoverViewModel discoverViewModel2 = this.viewModel;
					boolean viewModelChanged2 = composer2.h(discoverViewModel2);
					int id2 = this.showId;
					boolean keysChanged2 = viewModelChanged2 | composer2.d(id2) | composer2.h(tmdbSeason3);
					Object next4 = composer2.P();
					if (keysChanged2 || next4 == empty2) {
						next4 = new ObjectFlowContinuation6(discoverViewModel2, id2, tmdbSeason3, 1);
						composer2.j0(next4);
					}
					p1.r_2 clickable2 = u.n_2.k(u.x_2.b(bordered2, interactionSource2, null, false, null, (Function0) next4, 28).d(index2 == 0 ? u1.d_2.e(companion2, this.requester) : companion2), interactionSource2, 1);
					long color2 = isSelected2 ? w1.u_2.c(0.3f, SkinTheme.colors().accent) : SkinTheme.colors().surface;
					// SeasonTitleContent receives the same isSelected value that chose the
					// background color.
					e5_2.a(clickable2, h0.f_2.a(radius2), color2, 0L, 0.0f, 0.0f, j1.v_2.c(89000391, new SeasonTitleContent(tmdbSeason3, isSelected2, 1), composer2), composer2, 12582912, 120);
					composer2.p(false);
				} else {
					composer2.V();
				}
				break;
		}
		return Unit.INSTANCE;
	}
}
