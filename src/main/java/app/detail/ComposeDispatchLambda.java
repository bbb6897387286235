/*
 * Packs up to four object arguments, an int and a case number into one Function2, so that a later
 * call with a composer and a flag argument re-runs one of ten UI functions with the same inputs.
 * invoke switches on kind and casts first to fourth back to the types that case expects. It passes
 * composerArg on as the composer and returns Unit. Each constructor fills the slots in the order
 * its case reads them. Kind 9 is set by the PlaybackViewModel constructor, and it and any other
 * number outside 0 to 8 fall through to the player content call.
 */
package app.detail;

import androidx.lifecycle.w_2;

import app.category.CategoryScreenKt;
import app.components.ScreenComponentsKt;
import app.options.OptionsKt;
import app.player.PlayerScreenKt;
import app.screen.ScreenConfig;
import app.state.CategoryViewModel;
import app.state.PlaybackViewModel;

import b1.u_2;

import j1.p_2;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p1.r_2;

import p3.c0_2;
import p3.x_2;

import y0.n6_2;

public final class ComposeDispatchLambda implements Function2 {

    // selects which composable is re-invoked
    public final int kind;

    /**
     * First argument slot; its type depends on kind, e.g. a List of categories for kind 0, a
     * ScreenConfig for kind 4 or a Function0 for kinds 6 and 9.
     */
    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;

    /**
     * Int that is either passed on as a plain argument (kinds 0, 7 and the default branch) or used
     * as the source of the flag word given to b1.k_2.v (the other kinds).
     */
    public final int value;

    public ComposeDispatchLambda(Object first, Object second, int value, Object third, Object fourth, int flags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same slots as the first constructor with value given first; the caller supplies kind.
     */
    public ComposeDispatchLambda(int value, int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
    }

    /**
     * Used for the title-and-list cases: items goes to first and title to second, which is where
     * kinds 3 and 5 read the list and the title.
     */
    public ComposeDispatchLambda(String title, List items, Object selected, Function1 onSelect, int value, int kind) {
        this.kind = kind;
        this.second = title;
        this.first = items;
        this.third = selected;
        this.fourth = onSelect;
        this.value = value;
    }

    /**
     * Fixes kind to 9, which no case label matches, so invoke takes the default branch; there the
     * callback in fourth is passed before the one in second.
     */
    public ComposeDispatchLambda(int value, Function0 first, Function1 fourth, Function1 second, PlaybackViewModel third, int flags) {
        this.kind = 9;
        this.value = value;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the slots to its own types, so a kind paired with slots of other types
        // throws ClassCastException at the first cast.
        switch (this.kind) {
            case 0:
                {
                    List categories = (List) this.first;
                    Map counts = (Map) this.second;
                    Category selected = (Category) this.third;
                    Function1 onSelect = (Function1) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    // value already goes to the row as a plain argument, so the flag word passed
                    // on is built from 1 alone.
                    int updatedFlags = b1.k_2.v(1);
                    StreamRowKt.CategoryFilterRow(categories, counts, this.value, selected, onSelect, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    p_2 lambda = (p_2) this.first;
                    u_2 composer = (u_2) composerArg;
                    // Here value goes through b1.k_2.v first and 1 is ORed in afterwards, while
                    // cases 2 to 6 and 8 OR 1 into value before the call; e.g. value 4 gives
                    // v(4)|1 here but v(5) in those cases.
                    int updatedFlags = b1.k_2.v(this.value) | 1;
                    lambda.d(this.second, this.third, this.fourth, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean flag = (Boolean) this.first;
                    w_2 owner = (w_2) this.third;
                    Function1 callback = (Function1) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    int updatedFlags = b1.k_2.v(this.value | 1);
                    // second is passed on as a plain Object, without a cast.
                    k5.c_2.a(flag, this.second, owner, callback, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    String title = (String) this.second;
                    List items = (List) this.first;
                    Function1 onSelect = (Function1) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    int updatedFlags = b1.k_2.v(this.value | 1);
                    // third is handed over uncast as the selected item, so the list and the
                    // selection share no checked type here.
                    ScreenComponentsKt.SelectionList(title, items, this.third, onSelect, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ScreenConfig config = (ScreenConfig) this.first;
                    Function2 firstSlot = (Function2) this.second;
                    Function2 secondSlot = (Function2) this.third;
                    p_2 content = (p_2) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    ScreenComponentsKt.ScreenScaffold(config, firstSlot, secondSlot, content, composer, b1.k_2.v(this.value | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String title = (String) this.second;
                    List options = (List) this.first;
                    String selected = (String) this.third;
                    Function1 onSelect = (Function1) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    OptionsKt.OptionPicker(title, options, selected, onSelect, composer, b1.k_2.v(this.value | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function0 action = (Function0) this.first;
                    r_2 modifier = (r_2) this.second;
                    x_2 controller = (x_2) this.third;
                    p_2 content = (p_2) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    y0.i_2.d(action, modifier, controller, content, composer, b1.k_2.v(this.value | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    Function0 onClick = (Function0) this.third;
                    CategoryViewModel viewModel = (CategoryViewModel) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    int updatedFlags = b1.k_2.v(1);
                    // As in kind 0, value is a plain argument to CategoryCard and the flag word
                    // comes from 1 alone.
                    CategoryScreenKt.CategoryCard(title, subtitle, this.value, onClick, viewModel, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    c0_2 host = (c0_2) this.first;
                    p_2 firstContent = (p_2) this.second;
                    n6_2 colors = (n6_2) this.third;
                    p_2 secondContent = (p_2) this.fourth;
                    u_2 composer = (u_2) composerArg;
                    z0.k_2.a(host, firstContent, colors, secondContent, composer, b1.k_2.v(this.value | 1));
                    return Unit.INSTANCE;
                }
            // Reached for kind 9 and for any kind outside 0 to 8.
            default:
                {
                    Function0 onBack = (Function0) this.first;
                    Function1 fourthCallback = (Function1) this.fourth;
                    Function1 secondCallback = (Function1) this.second;
                    PlaybackViewModel viewModel = (PlaybackViewModel) this.third;
                    u_2 composer = (u_2) composerArg;
                    int updatedFlags = b1.k_2.v(1);
                    PlayerScreenKt.PlayerContent(this.value, onBack, fourthCallback, secondCallback, viewModel, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Sets kind 8 for the host, two-content and colours case; value is only the flag source,
     * giving v(value | 1).
     */
    public ComposeDispatchLambda(c0_2 first, p_2 second, n6_2 third, p_2 fourth, int value) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
    }
}
