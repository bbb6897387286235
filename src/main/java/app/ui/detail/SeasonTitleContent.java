/*
 * Draws one season title from a two-argument callback that receives a composer and an int of
 * change flags. The text is the season's name or, when the name is null, a numbered label built
 * from a string resource and the season number. The colour depends only on whether the season is
 * selected. Both switch branches do the same work and differ only in the integer constants passed
 * to a0.
 */
package app.ui.detail;

import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.TmdbSeason;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import skin.ThemeColors;

import y0.b6_2;

public final class SeasonTitleContent implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 takes the first case and every other value takes the
     * default case, which renders the same way.
     */
    public final int variant;
    public final TmdbSeason season;
    public final boolean selected;

    public SeasonTitleContent(TmdbSeason tmdbSeason, boolean selected, int variant) {
        this.variant = variant;
        this.season = tmdbSeason;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                b1.u_2 composer = (b1.u_2) obj;
                int changed = ((Number) obj2).intValue();
                // The second argument is true unless the low two bits equal 2; for example changed
                // = 2 gives (0, false) and changed = 0 gives (0, true). When S returns false, only
                // V is called and no text is emitted.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    TmdbSeason tmdbSeason = this.season;
                    String title = tmdbSeason.getName();
                    if (title == null) {
                        // Each arm calls a0 with its own constant, and both then reach the single
                        // p(false) below, so every pass makes one a0 call and then p.
                        composer.a0(877856998);
                        // Fall back to a numbered season label
                        title = u2.e_2.n(R.string.detail_season_n, new Object[]{tmdbSeason.getSeasonNumber()}, composer);
                    } else {
                        composer.a0(877856533);
                    }
                    composer.p(false);
                    // selected changes only the colour, giving the theme accent when true and
                    // textSecondary when false; the title text is the same either way.
                    long color = this.selected ? ThemeColors.getColors().accent : ThemeColors.getColors().textSecondary;
                    // The numbers 12 and 8 and the trailing int arguments are repeated exactly in
                    // the default branch, so a change here must be copied there to keep the two
                    // variants matching.
                    b6_2.b(title, a0.c_2.r(p1.o_2.b, 12, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                b1.u_2 composer2 = (b1.u_2) obj;
                int changed2 = ((Number) obj2).intValue();
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    TmdbSeason tmdbSeason2 = this.season;
                    String title2 = tmdbSeason2.getName();
                    if (title2 == null) {
                        composer2.a0(-369966716);
                        title2 = u2.e_2.n(R.string.detail_season_n, new Object[]{tmdbSeason2.getSeasonNumber()}, composer2);
                    } else {
                        composer2.a0(-369967181);
                    }
                    composer2.p(false);
                    long color2 = this.selected ? ThemeColors.getColors().accent : ThemeColors.getColors().textSecondary;
                    b6_2.b(title2, a0.c_2.r(p1.o_2.b, 12, 8), color2, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 48, 0, 262136);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
