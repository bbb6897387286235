/*
 * Writes a received number into a float state. Both kinds do the same thing, so the kind only
 * tells instances apart.
 */
package app.alnezo.screen;

import runtime.FloatState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes the received float value into the state. */
public final class SliderValueChange implements Function1 {
    public final int kind;
    public final FloatState sliderState;

    public SliderValueChange(FloatState sliderState, int kind) {
        this.kind = kind;
        this.sliderState = sliderState;
    }

    @Override
    public final Object invoke(Object p0) {
        int i3 = this.kind;
        // Any Number is accepted and narrowed to float, so a Double loses precision. A null or
        // non-Number argument throws.
        float f2 = ((Number) p0).floatValue();
        switch (i3) {
            case 0:
                sliderState.setValue(f2);
                return Unit.INSTANCE;
            default:
                sliderState.setValue(f2);
                return Unit.INSTANCE;
        }
    }
}
