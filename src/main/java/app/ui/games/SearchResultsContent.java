/*
 * Holds the captured values for one of two bodies, chosen by which constructor ran. The first
 * constructor stores id 0 and forwards its arguments unchanged to GameScreensKt.FilterPanel. The
 * second stores id 1 and chooses between EmptyState, ErrorState and a MovieRow, based on values
 * read from state holders. The generic fields are shared by both shapes, so what each field holds
 * and how it is cast depend on the id. For example, $results is a String for id 0 but a holder of
 * a List for id 1.
 */
package app.ui.games;

import app.detail.ActionReference;
import app.media.browse.MovieDetailComponents;
import app.media.browse.MovieMapper;
import app.alnezo.screen.ActionButton;
import app.player.BoolDefaultTrueContinuation;
import app.state.MovieFilterState;
import b1.f1_2;
import b1.i3_2;
import b1.p_2;
import b1.u_2;
import com.app.mlounge.R;
import com.app.mlounge.data.remote.model.GamePlatform;
import d0.y_2;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import p1.r_2;

public final class SearchResultsContent implements Function2 {
    public final int $r8$classId;
    public final boolean $enabled;
    public final Object $items;
    public final Object $loading;
    public final Function1 $onItemClick;
    public final Object $onRetry;
    public final Object $onSelect;
    public final Object $query;
    public final Object $results;
    public final Object $scrollState;
    public final Object $source;
    public final Object $filter;

    /**
     * The arguments are stored by position: the platform goes to $source, the lists to $items and
     * $loading, the strings to $results and $query, the three functions to $onItemClick, $filter
     * and $onSelect, the Function0 to $onRetry, and the r_2 value to $scrollState.
     */
    public SearchResultsContent(GamePlatform gamePlatform, List list, List list2, String str, String str2, boolean z, Function1 function1, Function1 function12, Function1 function13, Function0 function0, r_2 modifier2, int i) {
        this.$r8$classId = 0;
        this.$source = gamePlatform;
        this.$items = list;
        this.$loading = list2;
        this.$results = str;
        this.$query = str2;
        this.$enabled = z;
        this.$onItemClick = function1;
        this.$filter = function12;
        this.$onSelect = function13;
        this.$onRetry = function0;
        this.$scrollState = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer;
        int intValue;
        switch (this.$r8$classId) {
            case 0:
                composer = (u_2) obj;
                GamePlatform gamePlatform = (GamePlatform) this.$source;
                List list = (List) this.$items;
                List list2 = (List) this.$loading;
                String str = (String) this.$results;
                String str2 = (String) this.$query;
                boolean booleanValue = this.$enabled;
                Function1 function1 = this.$onItemClick;
                Function1 function12 = (Function1) this.$filter;
                Function1 function13 = (Function1) this.$onSelect;
                Function0 function0 = (Function0) this.$onRetry;
                r_2 modifier2 = (r_2) this.$scrollState;
                // The flag value passed to FilterPanel comes from b1.k_2.v(1), as in
                // ContentLambda.
                int updateChangedFlags = b1.k_2.v(1);
                GameScreensKt.FilterPanel(gamePlatform, list, list2, str, str2, booleanValue, function1, function12, function13, function0, modifier2, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                composer = (u_2) obj;
                intValue = ((Integer) obj2).intValue();
                // The body runs only if S returns true for the low bit and for whether bits 0 and
                // 1 are not exactly 2. Otherwise V is called.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    // EmptyState is shown only while loading is true and the results list is
                    // empty. When loading and results are already present, the flow falls through
                    // to the later branches.
                    if (((Boolean) ((i3_2) this.$loading).getValue()).booleanValue() && ((List) ((i3_2) this.$results).getValue()).isEmpty()) {
                        composer.a0(-1993204508);
                        ActionButton.EmptyState(null, composer, 0);
                        composer.p(false);
                    } else {
                        String str3 = (String) ((i3_2) this.$query).getValue();
                        // A non-null $query string with no results shows ErrorState with that
                        // string and with a retry built from ActionReference id 22. A null string
                        // with no results falls through to MovieRow with an empty list.
                        if (str3 != null && ((List) ((i3_2) this.$results).getValue()).isEmpty()) {
                            composer.a0(-1993202240);
                            String str4 = (String) ((i3_2) this.$query).getValue();
                            MovieFilterState movieFilterState = (MovieFilterState) this.$source;
                            // The result of h on the filter state decides whether the cached
                            // action is replaced. The same test guards the MovieMapper and the
                            // id-23 ActionReference below.
                            boolean changed = composer.h(movieFilterState);
                            Object rememberedValue = composer.P();
                            if (changed || rememberedValue == p_2.a) {
                                rememberedValue = new ActionReference(movieFilterState, 22);
                                composer.j0(rememberedValue);
                            }
                            ActionButton.ErrorState(str4, null, (Function0) rememberedValue, composer, 0);
                            composer.p(false);
                        } else {
                            composer.a0(-1993197607);
                            List list3 = (List) ((i3_2) this.$results).getValue();
                            boolean booleanValue2 = ((Boolean) ((i3_2) this.$filter).getValue()).booleanValue();
                            Map map = (Map) ((i3_2) this.$onSelect).getValue();
                            Set set = (Set) ((i3_2) this.$onRetry).getValue();
                            f1_2 mutableState = (f1_2) this.$scrollState;
                            Object rememberedValue2 = composer.P();
                            // Unlike the other cached callbacks, this one has no change test and
                            // is rebuilt only when P returns p_2.a.
                            if (rememberedValue2 == p_2.a) {
                                rememberedValue2 = new BoolDefaultTrueContinuation(mutableState, 1);
                                composer.j0(rememberedValue2);
                            }
                            Function1 function14 = (Function1) rememberedValue2;
                            MovieFilterState movieFilterState2 = (MovieFilterState) this.$source;
                            boolean changed2 = composer.h(movieFilterState2);
                            Object rememberedValue3 = composer.P();
                            if (changed2 || rememberedValue3 == p_2.a) {
                                rememberedValue3 = new MovieMapper(movieFilterState2, 1);
                                composer.j0(rememberedValue3);
                            }
                            Function1 function15 = (Function1) rememberedValue3;
                            String stringResource = u2.e_2.m(R.string.label_unknown, composer);
                            MovieFilterState movieFilterState3 = (MovieFilterState) this.$source;
                            boolean changed3 = composer.h(movieFilterState3);
                            Object rememberedValue4 = composer.P();
                            if (changed3 || rememberedValue4 == p_2.a) {
                                rememberedValue4 = new ActionReference(movieFilterState3, 23);
                                composer.j0(rememberedValue4);
                            }
                            // In this branch $items is cast to y_2, while branch 0 casts it to a
                            // List. 1572864 is a fixed mask.
                            MovieDetailComponents.MovieRow(list3, booleanValue2, (y_2) this.$items, map, set, this.$onItemClick, function14, function15, stringResource, (Function0) rememberedValue4, this.$enabled, composer, 1572864);
                            composer.p(false);
                        }
                    }
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The mutable states are stored in order to $loading, $results, $query, $filter, $onSelect,
     * $onRetry and $scrollState, so swapping two arguments swaps which state feeds each view.
     */
    public SearchResultsContent(MovieFilterState movieFilterState, y_2 contentBlock, Function1 function1, boolean z, f1_2 mutableState, f1_2 mutableState2, f1_2 mutableState3, f1_2 mutableState4, f1_2 mutableState5, f1_2 mutableState6, f1_2 mutableState7) {
        this.$r8$classId = 1;
        this.$source = movieFilterState;
        this.$items = contentBlock;
        this.$onItemClick = function1;
        this.$enabled = z;
        this.$loading = mutableState;
        this.$results = mutableState2;
        this.$query = mutableState3;
        this.$filter = mutableState4;
        this.$onSelect = mutableState5;
        this.$onRetry = mutableState6;
        this.$scrollState = mutableState7;
    }
}
