/*
 * Wraps one call to ToggleRow.RenderButtonGroup as a two-argument function value. The constructor
 * captures the item request, the four flags and the three callbacks. invoke then passes them on in
 * that order, followed by the composer it receives and b1.k_2.v(1), and returns Unit.
 */
package app.settings;

import app.navigation2.ItemRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonGroupLambda implements Function2 {
    public final boolean enabled;
    public final boolean focused;
    public final boolean hovered;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final boolean pressed;
    public final ItemRequest state;

    public ButtonGroupLambda(ItemRequest itemRequest, boolean z, boolean z2, boolean z3, boolean z4, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.state = itemRequest;
        this.enabled = z;
        this.pressed = z2;
        this.focused = z3;
        this.hovered = z4;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.onTertiary = function03;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only unboxed, so a null or non-Number value throws before
        // anything renders.
        b1.u_2 composer = (b1.u_2) obj;
        ((Number) obj2).intValue();
        // The flag value passed on is always b1.k_2.v(1), whatever the caller's second argument
        // holds.
        int updateChangedFlags = b1.k_2.v(1);
        ItemRequest itemRequest = this.state;
        boolean isEnabled = this.enabled;
        ToggleRow.RenderButtonGroup(itemRequest, isEnabled, this.pressed, this.focused, this.hovered, this.onPrimary, this.onSecondary, this.onTertiary, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
