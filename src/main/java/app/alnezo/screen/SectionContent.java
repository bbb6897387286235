/*
 * Packs the arguments for one of two calls into a Function2. The first constructor targets
 * DownloadDao.ToggleButton and the second targets ObjectFlowContinuation5.SectionItem; invoke
 * casts its first argument to b1.u_2 and forwards the stored values.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int $variant;
    public final int $screenLabelResId;
    /**
     * Holds a Function0 for variant 0 and a p1.r_2 for variant 1; invoke casts it according to
     * $variant, so the two must stay matched or the cast throws ClassCastException.
     */
    public final Object $content;
    public final int $count;
    public final boolean $enabled;

    public SectionContent(boolean enabled, Function0 content, int screenLabelResId, int count) {
        this.$variant = 0;
        this.$enabled = enabled;
        this.$content = content;
        this.$screenLabelResId = screenLabelResId;
        this.$count = count;
    }

    public SectionContent(int screenLabelResId, int count, int changedFlags, p1.r_2 modifier, boolean enabled) {
        this.$variant = 1;
        this.$screenLabelResId = screenLabelResId;
        this.$content = modifier;
        this.$count = count;
        this.$enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$variant) {
            case 0:
                {
                    Function0 content = (Function0) this.$content;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    // The stored $screenLabelResId is ORed with 1 before b1.k_2.v, so 6 becomes 7
                    // and 7 stays 7.
                    int changed = b1.k_2.v(this.$screenLabelResId | 1);
                    DownloadDao.ToggleButton(this.$enabled, content, composer, changed, this.$count);
                    return Unit.INSTANCE;
                }
            default:
                {
                    p1.r_2 modifier = (p1.r_2) this.$content;
                    b1.u_2 composer = (b1.u_2) composerArg;
                    // This branch passes a fixed 49 to b1.k_2.v rather than a stored field.
                    int changed = b1.k_2.v(49);
                    ObjectFlowContinuation5.SectionItem(this.$screenLabelResId, modifier, this.$count, this.$enabled, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
