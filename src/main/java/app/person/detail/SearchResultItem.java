/*
 * Draws one poster card for a LazyRow item, with the row scope, item index, composer and change
 * flags as its four arguments. Kind 0 shows the title first and falls back to the name, while any
 * other kind shows the name first and falls back to the title. Both paths build the poster URL,
 * rating and year from the same result and attach a remembered click handler wrapping onClick. The
 * handler is rebuilt only when onClick or the item changes or nothing is stored yet.
 */
package app.person.detail;

import b1.p_2;
import b1.u_2;

import com.app.mlounge.data.remote.model.TmdbMultiResult;

import d0.j;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.alnezo.screen.ActionButton;

public final class SearchResultItem implements Function4 {
    /**
     * Chooses the title-first branch for 0 and the name-first branch for any other value; it also
     * sets the kind of the ResultClickHandler that gets created.
     */
    public final int kind;
    /**
     * Read by position, so every index the row asks for must lie inside this list.
     */
    public final ArrayList results;
    public final Function1 onClick;

    public SearchResultItem(ArrayList results, Function1 onClick, int kind) {
        this.kind = kind;
        this.results = results;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue;
        int intValue2;
        switch (kind) {
            case 0:
                j $this$LazyRow = (j) obj;
                int index = ((Number) obj2).intValue();
                u_2 composer = (u_2) obj3;
                intValue = ((Number) obj4).intValue();

                // When neither bit of mask 6 is set, one is added from the composer.f(scope)
                // result: 4 if it returns true, 2 if it returns false.
                if ((intValue & 6) == 0) {
                    int i = composer.f($this$LazyRow) ? 4 : 2;
                    intValue = intValue | i;
                }
                // The same pattern for mask 48 gives 32 or 16 from composer.d(index).
                if ((intValue & 48) == 0) {
                    intValue = intValue | (composer.d(index) ? 32 : 16);
                }
                // Flags of 0x80 whose two calls returned false become 0x92, so masking with 0x93
                // gives 0x92 and the second argument is false.
                if (composer.S(intValue & 1, (intValue & 0x93) != 0x92)) {
                    // An index outside the list throws an IndexOutOfBoundsException.
                    TmdbMultiResult search = (TmdbMultiResult) results.get(index);
                    composer.a0(278547084);
                    String text = search.getTitle();
                    // Title first, then name, then an empty string when both are null.
                    String st = text != null ? text : search.getName();
                    if (st == null) {
                        st = "";
                    }
                    String text2 = search.getPosterPath();
                    // The w500 image base plus the poster path; no URL at all when the path is
                    // null.
                    String posterUrl = text2 != null ? "https://image.tmdb.org/t/p/w500" + text2 : null;
                    Double rating = search.getVoteAverage();
                    String year = search.getYear();
                    // The non-short-circuit | makes sure both composer calls run even when the
                    // first returns true.
                    boolean changed = composer.f(onClick) | composer.h(search);
                    Object rememberedValue = composer.P();
                    // A new handler is stored when an input changed or the stored value is the
                    // p_2.a marker.
                    if (changed || rememberedValue == p_2.a) {
                        rememberedValue = new ResultClickHandler(onClick, search, 1);
                        composer.j0(rememberedValue);
                    }
                    // The remembered value is cast to Function0 and used as the card's click
                    // action.
                    ActionButton.PosterCard(st, posterUrl, (Function0) rememberedValue, null, rating, year, null, null, null, 0.0f, false, false, 0.0f, null, false, null, composer, 0, 0, 0xffc8);
                    composer.p(false);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;

            default:
                j $this$LazyRow2 = (j) obj;
                int index2 = ((Number) obj2).intValue();
                u_2 composer2 = (u_2) obj3;
                intValue2 = ((Number) obj4).intValue();

                if ((intValue2 & 6) == 0) {
                    int i2 = composer2.f($this$LazyRow2) ? 4 : 2;
                    intValue2 = intValue2 | i2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 = intValue2 | (composer2.d(index2) ? 32 : 16);
                }
                if (composer2.S(intValue2 & 1, (intValue2 & 0x93) != 0x92)) {
                    TmdbMultiResult search2 = (TmdbMultiResult) results.get(index2);
                    composer2.a0(1744057604);
                    String text3 = search2.getName();
                    // The opposite order from kind 0: name first, then title, then an empty
                    // string.
                    String name = text3 != null ? text3 : search2.getTitle();
                    if (name == null) {
                        name = "";
                    }
                    String text4 = search2.getPosterPath();
                    String posterUrl2 = text4 != null ? "https://image.tmdb.org/t/p/w500" + text4 : null;
                    Double rating2 = search2.getVoteAverage();
                    String year2 = search2.getYear();
                    boolean changed2 = composer2.f(onClick) | composer2.h(search2);
                    Object rememberedValue2 = composer2.P();
                    if (changed2 || rememberedValue2 == p_2.a) {
                        // This branch creates the handler with kind 0 and the other branch uses
                        // kind 1; both kinds call onClick with the item's id.
                        rememberedValue2 = new ResultClickHandler(onClick, search2, 0);
                        composer2.j0(rememberedValue2);
                    }
                    ActionButton.PosterCard(name, posterUrl2, (Function0) rememberedValue2, null, rating2, year2, null, null, null, 0.0f, false, false, 0.0f, null, false, null, composer2, 0, 0, 0xffc8);
                    composer2.p(false);
                } else {
                    composer2.V();
                }
                return Unit.INSTANCE;
        }
    }
}
