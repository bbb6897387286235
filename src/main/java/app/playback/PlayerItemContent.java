/*
 * Defers drawing a player item until the composer invokes it. Kind 0 forwards the stored arguments
 * to PlayerUtils.playerItem, and kind 1 passes them to the j1.p_2 held in label. In kind 1 the
 * fields hold untyped objects in constructor order, so their names describe only the kind-0 use.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerItemContent implements Function2 {
    public final int kind;
    public final Object label;
    public final Object state;
    public final Object colors;
    public final Object onPrimaryClick;
    public final Object onSecondaryClick;
    public final Object onAltClick;
    public final Object onItemChanged;
    public final Object onCloseRequest;
    public final int changed;

    /**
     * function1 goes into onItemChanged and function03 into onAltClick. Because invoke reads those
     * fields back in the same slots, playerItem receives the functions in this constructor's
     * order.
     */
    public PlayerItemContent(String label, EmptyStringContinuation state, u1.x_2 colors, Function0 function0,
                             Function0 function02, Function1 function1, Function0 function03, Function1 function12,
                             int i) {
        kind = 0;
        this.label = label;
        this.state = state;
        this.colors = colors;
        this.onPrimaryClick = function0;
        this.onSecondaryClick = function02;
        this.onItemChanged = function1;
        this.onAltClick = function03;
        this.onCloseRequest = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    b1.u_2 composer = (b1.u_2) obj;
                    ((Number) obj2).intValue();
                    PlayerUtils.playerItem((String) this.label, (EmptyStringContinuation) this.state,
                            (u1.x_2) this.colors, (Function0) this.onPrimaryClick, (Function0) this.onSecondaryClick,
                            (Function1) this.onItemChanged, (Function0) this.onAltClick,
                            (Function1) this.onCloseRequest, composer, b1.k_2.v(this.changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    b1.u_2 composer2 = (b1.u_2) obj;
                    ((Number) obj2).intValue();
                    // Kind 1 sets bit 1 after b1.k_2.v transforms changed, whereas kind 0 sets it
                    // before the call.
                    int updateChangedFlags = b1.k_2.v(this.changed) | 1;
                    ((j1.p_2) this.label).h(this.state, this.colors, this.onPrimaryClick, this.onSecondaryClick,
                            this.onAltClick, this.onItemChanged, this.onCloseRequest, composer2, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * obj5 goes into onAltClick and obj6 into onItemChanged. Since invoke passes onAltClick before
     * onItemChanged, h receives obj through obj7 in their original order.
     */
    public PlayerItemContent(j1.p_2 lambda, Object obj, Object obj2, Object obj3, Object obj4, Object obj5,
                             Object obj6, Object obj7, int i) {
        kind = 1;
        this.label = lambda;
        this.state = obj;
        this.colors = obj2;
        this.onPrimaryClick = obj3;
        this.onSecondaryClick = obj4;
        this.onAltClick = obj5;
        this.onItemChanged = obj6;
        this.onCloseRequest = obj7;
        this.changed = i;
    }
}
