/*
 * Sends onValue a float built from current when invoked; types 0 and 1 step it within bounds, and
 * any other type passes current as is.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class SliderStepAction implements Function0 {
    public final int type;
    public final Function1 onValue;
    public final float current;

    public SliderStepAction(Function1 onValue, float current, int type) {
        this.type = type;
        this.onValue = onValue;
        this.current = current;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // step down by 2, not below 10
                this.onValue.invoke(Float.valueOf(RangesKt.coerceAtLeast(this.current - 2.0f, 10.0f)));
                return Unit.INSTANCE;
            case 1:
                // step up by 2, not above 36
                this.onValue.invoke(Float.valueOf(RangesKt.coerceAtMost(this.current + 2.0f, 36.0f)));
                return Unit.INSTANCE;
            case 2:
                this.onValue.invoke(Float.valueOf(this.current));
                return Unit.INSTANCE;
            default:
                this.onValue.invoke(Float.valueOf(this.current));
                return Unit.INSTANCE;
        }
    }
}
