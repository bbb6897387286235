/*
 * Adapts ChoiceSection and ChoiceList calls to a two-argument Kotlin function. It holds a title, a
 * list of items, a Profile, a change callback, two u1.x_2 values and a modifier. Mode 0 calls
 * ChoiceSection and any other mode calls ChoiceList, each with the same stored values in the same
 * order.
 */
package app.alnezo.screen;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.storage.entity.Profile;

public final class SettingsSectionLambda implements Function2 {
    public final int mode;
    public final p1.r_2 modifier;
    /**
     * Holds the Profile passed as the constructor's third argument and is forwarded third to both
     * callees.
     */
    public final Profile colors;
    public final Function1 onChange;
    public final u1.x_2 $startContent;
    public final u1.x_2 $endContent;
    public final String title;
    public final List items;

    // $dirty is not used
    public SettingsSectionLambda(String title, List items, Profile profile, Function1 function1, u1.x_2 startContent, u1.x_2 endContent, p1.r_2 modifier2, int $dirty, int mode) {
        this.mode = mode;
        this.title = title;
        this.items = items;
        this.colors = profile;
        this.onChange = function1;
        this.$startContent = startContent;
        this.$endContent = endContent;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                b1.u_2 $composer = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                // In both modes the incoming int is ignored, and the callee always receives
                // b1.k_2.v(221185).
                int $dirty = b1.k_2.v(221185);
                ObjectFlowContinuation5.ChoiceSection(this.title, this.items, this.colors, this.onChange, this.$startContent, this.$endContent, this.modifier, $composer, $dirty);
                return Unit.INSTANCE;
            default:
                b1.u_2 composer = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                int changed = b1.k_2.v(221185);
                ObjectFlowContinuation5.ChoiceList(this.title, this.items, this.colors, this.onChange, this.$startContent, this.$endContent, this.modifier, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
