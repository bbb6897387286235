/*
 * Draws the header of an anime detail screen from a HiAnimeInfo and an optional HiAnimeMoreInfo,
 * and kind chooses between two layouts. Kind 0 shows the poster. Under the CFLIX skin it uses an
 * AppUtils.VideoCard with a one-line summary of type, duration and score; under any other skin it
 * uses ba.r_2.a. Any other kind lays out a column holding a row of rating, quality and score
 * items, then a line of type, duration and episode counts, then a line of genres. Every stats and
 * more-info field is read null-safely, so a missing value just drops the matching item.
 */
package app.download.ui;

import app.callbacks.b2_2;
import app.callbacks.f2_2;
import app.callbacks.w_2;
import app.callbacks.x_2;
import app.callbacks.z1_2;

import app.util.AppUtils;

import b1.j3_2;

import callbacks.IndexedCallback;

import com.app.mlounge.data.remote.model.HiAnimeEpCount;
import com.app.mlounge.data.remote.model.HiAnimeInfo;
import com.app.mlounge.data.remote.model.HiAnimeMoreInfo;
import com.app.mlounge.data.remote.model.HiAnimeStats;

import composition.NodeUpdates;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import labels.LabelContent;

import skin.SkinLayout;
import skin.ThemeColors;

import y0.b6_2;
import y0.e5_2;
import y0.p6_2;
import y0.q6_2;

import z2.m0_2;

public final class DetailHeaderContent implements Function2 {

	public final int kind;
	public final HiAnimeInfo info;
	public final HiAnimeMoreInfo moreInfo;

	public DetailHeaderContent(HiAnimeInfo info, HiAnimeMoreInfo moreInfo, int kind) {
		this.kind = kind;
		this.info = info;
		this.moreInfo = moreInfo;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int kind = this.kind;
		p1.o_2 modifier = p1.o_2.b;
		HiAnimeMoreInfo moreInfo = this.moreInfo;
		HiAnimeInfo info = this.info;
		switch(kind) {
		case 0: {
			b1.u_2 composer = (b1.u_2)composerArg;
			int changed = (Integer)changedArg;
			// Both branches run their body only when composer.S accepts the low bit of changed and
			// the test that the low two bits are not exactly 2. Otherwise composer.V is called.
			if(composer.S(changed & 1, (changed & 3) != 2)) {
				if(ThemeColors.skin.current() == SkinLayout.CFLIX) {
					composer.a0(1764245093);
					String poster = info.getPoster();
					String name = info.getName();
					String description = info.getDescription();
					HiAnimeStats stats = info.getStats();
					String type = stats != null ? stats.getType() : null;
					HiAnimeStats durationStats = info.getStats();
					String duration = durationStats != null ? durationStats.getDuration() : null;
					String score;
					String scoreLabel;
					// score is assigned inside the condition, so the star prefix is added only
					// when moreInfo and its score are both non-null.
					if(moreInfo != null && (score = moreInfo.getScore()) != null) {
						scoreLabel = "\u2605 ".concat(score);
					} else {
						scoreLabel = null;
					}
					// listOfNotNull drops missing parts before the list reaches CollectionsKt.p
					// with the separator. With type TV, no duration and no score, only TV remains
					// in the list.
					String meta = CollectionsKt.p(CollectionsKt.listOfNotNull(new String[]{type, duration, scoreLabel}), "  \u00b7  ", null, null, null, 62);
					// The callback is stored through j0 only when P returns the b1.p_2.a marker.
					// Later passes get the same IndexedCallback(23) object back from P.
					Object onClick = composer.P();
					if(onClick == b1.p_2.a) {
						onClick = new IndexedCallback(23);
						composer.j0(onClick);
					}
					AppUtils.VideoCard(poster, name, description, meta, (Function0)onClick, null, null, false, null, composer, 12607488, 352);
					composer.p(false);
				} else {
					// Outside CFLIX only the poster and name are passed, so the description and
					// the meta summary are not shown in this layout.
					composer.a0(1764776836);
					ba.r_2.a(info.getPoster(), info.getName(), t1.h_2.b(a0.c_2.f(f2_2.f(modifier, 1.0F), 0.6666667F), h0.f_2.a(8)), null, m2.l_2.a, composer, 1572864, 1976);
					composer.p(false);
				}
			} else {
				composer.V();
			}

			return Unit.INSTANCE;
		}
		default: {
			b1.u_2 composer = (b1.u_2)composerArg;
			int changed = (Integer)changedArg;
			if(composer.S(changed & 1, (changed & 3) != 2)) {
				// The column node is set up in a fixed order: measure policy, locals, key hash,
				// reuse step, modifier. The row below repeats that order, with the key-hash and
				// reuse steps folded into NodeUpdates.applyKeyHash.
				x_2 columnPolicy = w_2.a(a0.i_2.c, p1.c_2.m, composer, 0);
				int keyHash = Long.hashCode(composer.T);
				j1.t_2 locals = composer.l();
				p1.r_2 columnModifier = p1.a_2.c(composer, modifier);
				o2.h_2 nodeFactory = o2.i_2.b;
				composer.d0();
				if(composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.m0();
				}

				o2.g_2 setMeasurePolicy = o2.i_2.f;
				b1.k_2.r(composer, columnPolicy, setMeasurePolicy);
				o2.g_2 setLocals = o2.i_2.e;
				b1.k_2.r(composer, locals, setLocals);
				Integer keyHashValue = keyHash;
				o2.g_2 setKeyHash = o2.i_2.g;
				b1.k_2.l(composer, keyHashValue, setKeyHash);
				o2.d_2 reuseNode = o2.i_2.h;
				b1.k_2.o(composer, reuseNode);
				o2.g_2 setModifier = o2.i_2.d;
				b1.k_2.r(composer, columnModifier, setModifier);
				// gap 4 sets both spacers around the row and the corner value passed to h0.f_2.a
				// for both the rating and quality items.
				float gap = 4;
				a0.c_2.d(composer, f2_2.h(modifier, gap));
				b2_2 rowPolicy = z1_2.a(a0.i_2.g(8), p1.c_2.j, composer, 6);
				int rowKeyHash = Long.hashCode(composer.T);
				j1.t_2 rowLocals = composer.l();
				p1.r_2 rowModifier = p1.a_2.c(composer, modifier);
				composer.d0();
				if(composer.S) {
					composer.k(nodeFactory);
				} else {
					composer.m0();
				}

				b1.k_2.r(composer, rowPolicy, setMeasurePolicy);
				b1.k_2.r(composer, rowLocals, setLocals);
				NodeUpdates.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, reuseNode);
				b1.k_2.r(composer, rowModifier, setModifier);
				HiAnimeStats stats = info.getStats();
				String rating;
				if(stats != null) {
					rating = stats.getRating();
				} else {
					rating = null;
				}

				if(rating == null) {
					// Every optional item, including its empty branch, calls a0 with its own
					// number and then p(false), so the calls stay paired whichever branch runs.
					// Keep the pair on the empty side when editing.
					composer.a0(-2076937108);
					composer.p(false);
				} else {
					composer.a0(-2076937107);
					// Rating and quality use their chip colour passed with 0.2F to w1.u_2.c. The
					// score is plain text in the rating colour.
					long ratingColor = w1.u_2.c(0.2F, ThemeColors.colors().chipPrimary);
					e5_2.a(null, h0.f_2.a(gap), ratingColor, 0L, 0.0F, 0.0F, j1.v_2.c(1974866607, new LabelContent(rating, 17), composer), composer, 12582912, 121);
					composer.p(false);
				}

				HiAnimeStats qualityStats = info.getStats();
				String quality;
				if(qualityStats != null) {
					quality = qualityStats.getQuality();
				} else {
					quality = null;
				}

				if(quality == null) {
					composer.a0(-2076420152);
					composer.p(false);
				} else {
					composer.a0(-2076420151);
					long qualityColor = w1.u_2.c(0.2F, ThemeColors.colors().chipSecondary);
					e5_2.a(null, h0.f_2.a(gap), qualityColor, 0L, 0.0F, 0.0F, j1.v_2.c(905037976, new LabelContent(quality, 18), composer), composer, 12582912, 121);
					composer.p(false);
				}

				String score;
				if(moreInfo != null) {
					score = moreInfo.getScore();
				} else {
					score = null;
				}

				if(score == null) {
					composer.a0(-2075910946);
					composer.p(false);
				} else {
					composer.a0(-2075910945);
					String scoreLabel = "\u2605 ".concat(score);
					m0_2 scoreStyle = ((p6_2)composer.j(q6_2.a)).n;
					b6_2.b(scoreLabel, null, ThemeColors.colors().rating, 0L, null, 0L, null, 0L, 0, false, 0, 0, scoreStyle, composer, 0, 0, 131066);
					composer.p(false);
				}

				// This p(true) pairs with the row's d0 call, so the spacer and the text lines
				// after it belong to the column.
				composer.p(true);
				a0.c_2.d(composer, f2_2.h(modifier, gap));
				HiAnimeStats typeStats = info.getStats();
				String type = typeStats != null ? typeStats.getType() : null;
				HiAnimeStats durationStats = info.getStats();
				String duration = durationStats != null ? durationStats.getDuration() : null;
				HiAnimeStats countStats = info.getStats();
				HiAnimeEpCount count;
				if(countStats != null) {
					count = countStats.getEpisodes();
				} else {
					count = null;
				}

				String episodeCounts;
				// The sub and dub counts are each formatted from a string resource with the
				// count's int value, and each is kept only if present. With sub 12 and no dub,
				// only the sub label is passed on with the ", " separator.
				if(count == null) {
					composer.a0(-587188151);
					composer.p(false);
					episodeCounts = null;
				} else {
					composer.a0(-587188150);
					Number sub = count.getSub();
					String subLabel;
					if(sub == null) {
						composer.a0(231442070);
						composer.p(false);
						subLabel = null;
					} else {
						composer.a0(231442071);
						subLabel = u2.e_2.n(com.app.mlounge.R.string.detail_sub_count, new Object[]{sub.intValue()}, composer);
						composer.p(false);
					}

					Number dub = count.getDub();
					String dubLabel;
					if(dub == null) {
						composer.a0(231536310);
						composer.p(false);
						dubLabel = null;
					} else {
						composer.a0(231536311);
						dubLabel = u2.e_2.n(com.app.mlounge.R.string.detail_dub_count, new Object[]{dub.intValue()}, composer);
						composer.p(false);
					}

					episodeCounts = CollectionsKt.p(CollectionsKt.listOfNotNull(new String[]{subLabel, dubLabel}), ", ", null, null, null, 62);
					composer.p(false);
				}

				// If stats is null, then type, duration and episodeCounts are all null and the
				// list passed to CollectionsKt.p is empty.
				String meta = CollectionsKt.p(CollectionsKt.listOfNotNull(new String[]{type, duration, episodeCounts}), " \u2022 ", null, null, null, 62);
				j3_2 typography = q6_2.a;
				m0_2 metaStyle = ((p6_2)composer.j(typography)).l;
				b6_2.b(meta, null, ThemeColors.colors().textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, metaStyle, composer, 0, 0, 131066);
				List genres;
				if(moreInfo != null) {
					genres = moreInfo.getGenres();
				} else {
					genres = null;
				}

				// A non-null but empty genres list still takes this branch and draws a text line.
				if(genres == null) {
					composer.a0(-586665584);
					composer.p(false);
				} else {
					composer.a0(-586665583);
					String genreText = CollectionsKt.p(genres, ", ", null, null, null, 62);
					m0_2 genreStyle = ((p6_2)composer.j(typography)).l;
					b6_2.b(genreText, null, ThemeColors.colors().textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, genreStyle, composer, 0, 0, 131066);
					composer.p(false);
				}

				composer.p(true);
			} else {
				composer.V();
			}

			return Unit.INSTANCE;
		}
		}
	}
}
