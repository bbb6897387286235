/*
 * Holds the arguments for one of two dialog bodies and draws that body when called with a composer
 * and an int of flags. The first constructor sets variant 1, which forwards a genre list, the
 * selected TmdbGenre, a title, a count and four callbacks to ActionButton.genreList. The second
 * constructor sets variant 0, which draws a surface in the ThemeColors surface colour. That
 * surface's content is built from the subtitle track, two lists, several callbacks and two states.
 * invoke casts the shared fields back to the types the matching constructor stored.
 */
package app.playback;

import com.app.mlounge.data.remote.model.TmdbGenre;

import java.util.List;

import app.alnezo.screen.ActionButton;
import skin.ThemeColors;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GenreDialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed by the constructor: 1 for the genre form and 0 for the subtitle form. invoke treats
     * any value other than 0 as the genre form.
     */
    public final int variant;
    public final List items;
    /**
     * These fields are shared by both forms and hold different types in each. label is the title
     * String in form 1 but a Function0 in form 0, and count is an Integer or a Function0, so every
     * read must cast according to variant.
     */
    public final Object selection;
    public final Object label;
    public final Object count;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Function onAction;
    public final Object extra;
    public final Object extraState;
    public final Object modifierOrState;
    public final boolean expanded;

    public GenreDialogContent(final List list, final TmdbGenre tmdbGenre, final String title, final Integer number, final boolean enabled, final kotlin.jvm.functions.Function1 function1, final kotlin.jvm.functions.Function1 function2, final kotlin.jvm.functions.Function1 function3, final kotlin.jvm.functions.Function1 function4, final p1.r_2 modifier, final boolean expanded, final int defaults) {
        this.variant = 1;
        this.items = list;
        this.selection = tmdbGenre;
        this.label = title;
        this.count = number;
        this.enabled = enabled;
        this.onSelect = function1;
        this.onAction = function2;
        this.extra = function3;
        this.extraState = function4;
        this.modifierOrState = modifier;
        this.expanded = expanded;
    }

    public GenreDialogContent(final boolean enabled, final SubtitleTrack track, final kotlin.jvm.functions.Function0 function0, final List list, final kotlin.jvm.functions.Function1 function1, final boolean expanded, final kotlin.jvm.functions.Function0 function2, final kotlin.jvm.functions.Function0 function3, final b1.f1_2 firstState, final List extraList, final b1.f1_2 secondState) {
        this.variant = 0;
        this.enabled = enabled;
        this.selection = track;
        this.label = function0;
        this.items = list;
        this.onSelect = function1;
        this.expanded = expanded;
        this.count = function2;
        this.onAction = function3;
        this.extraState = firstState;
        this.extra = extraList;
        this.modifierOrState = secondState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0:
                final SubtitleTrack track = (SubtitleTrack)this.selection;
                final Function0 firstAction = (Function0)this.label;
                final Function0 secondAction = (Function0)this.count;
                final Function0 thirdAction = (Function0)this.onAction;
                final b1.f1_2 firstState = (b1.f1_2)this.extraState;
                final List extraList = (List)this.extra;
                final b1.f1_2 secondState = (b1.f1_2)this.modifierOrState;
                final b1.u_2 composer = (b1.u_2)first;
                final int flags = (int)second;
                // The body runs only when S accepts bit 0 of the flags and whether the low two
                // bits differ from 2. For flags 2 both arguments are off, and V is called instead
                // of drawing.
                if (!composer.S(flags & 0x1, (flags & 0x3) != 0x2)) {
                    composer.V();
                }
                else {
                    // The content lambda captures every form-0 field in one
                    // DistinctUntilChangedIterable, so a new field has to be passed to that
                    // constructor as well before the dialog content can use it.
                    y0.n_2.c(a0.f2_2.c(a0.f2_2.f(p1.o_2.b, 0.85f), 0.7f), h0.f_2.a(16), y0.n_2.l(ThemeColors.getColors().surface, composer), null, j1.v_2.c(-2075496097, new DistinctUntilChangedIterable(this.enabled, track, firstAction, this.items, this.onSelect, this.expanded, secondAction, thirdAction, firstState, extraList, secondState), composer), composer, 196614, 24);
                }
                return Unit.INSTANCE;
            default:
                final TmdbGenre tmdbGenre = (TmdbGenre)this.selection;
                final String title = (String)this.label;
                final Integer number = (Integer)this.count;
                final kotlin.jvm.functions.Function1 function1 = (Function1)this.onAction;
                final kotlin.jvm.functions.Function1 function2 = (Function1)this.extra;
                final kotlin.jvm.functions.Function1 function3 = (Function1)this.extraState;
                final p1.r_2 modifier = (p1.r_2)this.modifierOrState;
                final b1.u_2 composer2 = (b1.u_2)first;
                ((Integer)second).getClass();
                // The getClass call above throws NullPointerException on a null flags argument.
                // genreList is given b1.k_2.v(1) as its flags, not the incoming value.
                ActionButton.genreList(this.items, tmdbGenre, title, number, this.enabled, this.onSelect, function1, function2, function3, modifier, this.expanded, composer2, b1.k_2.v(1));
                return Unit.INSTANCE;
        }
    }
}
