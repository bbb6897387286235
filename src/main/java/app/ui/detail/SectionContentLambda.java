/*
 * Replays one ResultsGrid call from captured arguments, so the grid can be handed around as a
 * two-argument composable function. Both variants make the identical call, so the variant value
 * does not change the output.
 */
package app.ui.detail;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContentLambda implements Function2 {
    public final int variant;
    public final boolean isEnabled;
    public final List items;
    public final Map lookupMap;
    public final Map iconMap;
    public final Map labelMap;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function1 onFocus;
    public final String sectionTitle;
    public final Function0 onRetry;
    public final boolean showFooter;
    public final d0.y_2 style;

    /**
     * The fields mirror ResultsGrid's parameters in the same order, which lets invoke pass them
     * straight through.
     */
    public SectionContentLambda(List items, boolean isEnabled, d0.y_2 style, Map lookupMap, Map iconMap, Map labelMap, Function1 onSelect, Function1 onLongPress, Function1 onFocus, String sectionTitle, Function0 onRetry, boolean showFooter, int mask, int variant) {
        this.variant = variant;
        this.items = items;
        this.isEnabled = isEnabled;
        this.style = style;
        this.lookupMap = lookupMap;
        this.iconMap = iconMap;
        this.labelMap = labelMap;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onFocus = onFocus;
        this.sectionTitle = sectionTitle;
        this.onRetry = onRetry;
        this.showFooter = showFooter;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object $changed) {
        int i = this.variant;
        b1.u_2 $composer = (b1.u_2) composer;
        ((Integer) $changed).getClass();
        switch (i) {
            case 0:
                int $changed$iv = b1.k_2.v(12582913);
                ApiService.ResultsGrid(this.items, this.isEnabled, this.style, this.lookupMap, this.iconMap, this.labelMap, this.onSelect, this.onLongPress, this.onFocus, this.sectionTitle, this.onRetry, this.showFooter, $composer, $changed$iv);
                return Unit.INSTANCE;
            default:
                int $changed$iv2 = b1.k_2.v(12582913);
                ApiService.ResultsGrid(this.items, this.isEnabled, this.style, this.lookupMap, this.iconMap, this.labelMap, this.onSelect, this.onLongPress, this.onFocus, this.sectionTitle, this.onRetry, this.showFooter, $composer, $changed$iv2);
                return Unit.INSTANCE;
        }
    }
}
