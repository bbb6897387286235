/*
 * Draws the seasons and episodes sections of the detail page, or forwards stored arguments to
 * another content function. In variant 0, invoke sets up a column node. For each non-empty list it
 * writes a title for R.string.detail_seasons or R.string.detail_episodes, adds a spacer, and
 * passes rd.g_2.c an item callback, LazyRowContent or LazyItemsContent, reused from composer.P()
 * unless its inputs changed. An empty list still calls composer.a0 with its own key and then
 * composer.p(false), and draws nothing. Variant 1 passes nine stored objects to a j1.p_2 through
 * j.
 */
package app.ui.detail;

import app.callbacks.f2_2;

import app.state.DiscoverViewModel;

import b1.f1_2;
import b1.i3_2;

import com.app.mlounge.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import skin.SkinTheme;

import y0.b6_2;
import y0.p6_2;
import y0.q6_2;

public final class DetailScreenContent implements Function2 {

	public final int variant;

	public final Object first;

	public final Object second;

	public final Object third;

	public final Object fourth;

	public final Object fifth;

	public final Object sixth;

	public final Object seventh;

	public final Object eighth;

	public final Object ninth;

	public final Object tenth;

	public final int number;

	public DetailScreenContent(j1.p_2 content, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, int i) {
		this.variant = 1;
		this.first = content;
		this.second = obj;
		this.third = obj2;
		this.fourth = obj3;
		this.fifth = obj4;
		this.sixth = obj5;
		this.seventh = obj6;
		this.eighth = obj7;
		this.ninth = obj8;
		this.tenth = obj9;
		this.number = i;
	}

	/**
	 * Slots are filled out of parameter order: first holds seasons, second episodes, third the
	 * selected season, fourth and fifth the progress and watched states, sixth the view model,
	 * seventh the requester map, eighth the shared requester, and ninth and tenth two more states.
	 * invoke reads them back by the same slots, so both places must change together.
	 */
	public DetailScreenContent(List list, f1_2 mutableState, DiscoverViewModel discoverViewModel, int i, List list2, Map map, f1_2 mutableState2, f1_2 mutableState3, u1.x_2 requester, f1_2 mutableState4, f1_2 mutableState5) {
		this.variant = 0;
		this.first = list;
		this.third = mutableState;
		this.sixth = discoverViewModel;
		this.number = i;
		this.second = list2;
		this.seventh = map;
		this.fourth = mutableState2;
		this.fifth = mutableState3;
		this.eighth = requester;
		this.ninth = mutableState4;
		this.tenth = mutableState5;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		switch (this.variant) {
			case 0:
				List seasons = (List) this.first;
				i3_2 selectedSeason = (i3_2) this.third;
				DiscoverViewModel discoverViewModel = (DiscoverViewModel) this.sixth;
				List episodes = (List) this.second;
				Map requesters = (Map) this.seventh;
				i3_2 progress = (i3_2) this.fourth;
				i3_2 watched = (i3_2) this.fifth;
				u1.x_2 requester = (u1.x_2) this.eighth;
				f1_2 firstState = (f1_2) this.ninth;
				f1_2 secondState = (f1_2) this.tenth;
				b1.u_2 composer = (b1.u_2) obj;
				int changed = (Integer) obj2;
				// composer.S gets the lowest bit of changed and whether its two low bits differ
				// from 2. For example, changed 2 gives S(0, false) and changed 1 gives S(1, true).
				// When S returns false, the whole body is skipped and composer.V() runs.
				if (composer.S(changed & 1, (changed & 3) != 2)) {
					// column node holding the seasons and episodes sections
					a0.x_2 measurePolicy = a0.w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
					int hashCode = Long.hashCode(composer.T);
					j1.t_2 locals = composer.l();
					p1.o_2 companion = p1.o_2.b;
					p1.r_2 modifier = p1.a_2.c(composer, companion);
					o2.h_2 factory = o2.i_2.b;
					composer.d0();
					if (composer.S) {
						composer.k(factory);
					} else {
						composer.m0();
					}
					b1.k_2.r(composer, measurePolicy, o2.i_2.f);
					b1.k_2.r(composer, locals, o2.i_2.e);
					b1.k_2.l(composer, hashCode, o2.i_2.g);
					b1.k_2.o(composer, o2.i_2.h);
					b1.k_2.r(composer, modifier, o2.i_2.d);
					int showId = this.number;
					b1.g_2 empty = b1.p_2.a;
					if (seasons.isEmpty()) {
						composer.a0(-1887675920);
						composer.p(false);
					} else {
						composer.a0(-1889846819);
						String seasonsTitle = u2.e_2.m(R.string.detail_seasons, composer);
						z2.m0_2 titleStyle = ((p6_2) composer.j(q6_2.a)).h;
						b6_2.b(seasonsTitle, null, SkinTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 131066);
						// The same 8 goes to the spacer after the title and to the row's
						// arrangement; the episodes row below uses 10.
						float spacing = 8;
						a0.c_2.d(composer, f2_2.h(companion, spacing));
						a0.g_2 arrangement = a0.i_2.g(spacing);
						Object next = composer.P();
						// The single | runs every composer check on each pass rather than stopping
						// at the first true one. requester is handed to LazyRowContent but is not
						// compared, so a new requester alone keeps the cached callback.
						if (composer.h(seasons) | composer.f(selectedSeason) | composer.h(discoverViewModel) | composer.d(showId) || next == empty) {
							LazyRowContent rowContent = new LazyRowContent(showId, 0, seasons, discoverViewModel, requester, selectedSeason);
							composer.j0(rowContent);
							next = rowContent;
						}
						rd.g_2.c(null, null, null, arrangement, null, null, false, null, (Function1) next, composer, 24576, 495);
						// Only the seasons section ends with this extra spacer of 12, ahead of the
						// episodes title that may follow.
						a0.c_2.d(composer, f2_2.h(companion, 12));
						composer.p(false);
					}
					if (episodes.isEmpty()) {
						composer.a0(-1885653232);
						composer.p(false);
					} else {
						composer.a0(-1887565622);
						String episodesTitle = u2.e_2.m(R.string.detail_episodes, composer);
						z2.m0_2 titleStyle2 = ((p6_2) composer.j(q6_2.a)).h;
						b6_2.b(episodesTitle, null, SkinTheme.colors().textPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle2, composer, 0, 0, 131066);
						a0.c_2.d(composer, f2_2.h(companion, 8));
						a0.g_2 arrangement2 = a0.i_2.g(10);
						Object next2 = composer.P();
						// The callback is rebuilt when the episodes, show id, requester map, view
						// model, progress or watched state changes. The states in the ninth and
						// tenth slots are not compared.
						if (composer.h(episodes) | composer.d(showId) | composer.h(requesters) | composer.h(discoverViewModel) | composer.f(progress) | composer.f(watched) || next2 == empty) {
							LazyItemsContent itemsContent = new LazyItemsContent(episodes, showId, requesters, discoverViewModel, progress, watched, firstState, secondState);
							composer.j0(itemsContent);
							next2 = itemsContent;
						}
						rd.g_2.c(null, null, null, arrangement2, null, null, false, null, (Function1) next2, composer, 24576, 495);
						composer.p(false);
					}
					// Runs once after both sections, whichever lists were empty.
					composer.p(true);
				} else {
					composer.V();
				}
				break;
			default:
				j1.p_2 content = (j1.p_2) this.first;
				b1.u_2 composer2 = (b1.u_2) obj;
				// Forces the lowest bit on before passing the value with the nine stored objects
				// to content.j.
				int changed2 = b1.k_2.v(this.number) | 1;
				content.j(this.second, this.third, this.fourth, this.fifth, this.sixth, this.seventh, this.eighth, this.ninth, this.tenth, composer2, changed2);
				break;
		}
		return Unit.INSTANCE;
	}
}
