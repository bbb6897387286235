/*
 * Holds the ten values for one ToggleRow.RenderToggle call plus two flag ints, and forwards them
 * when invoked as a two-argument function with a composer. The call passes title through detail in
 * constructor order, then the composer, the adjusted changedFlags and defaultFlags unchanged.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {
    public final e3.f0_2 colors;
    public final int defaultFlags;
    public final String label;
    public final Function1 onClick;
    public final c2.f_2 painter;
    public final i0.p0_2 shape;
    public final String subtitle;
    public final String tag;
    public final String title;
    public final p1.r_2 modifier;
    public final String detail;
    public final int changedFlags;

    public ComposeCallLambda(String str, String str2, Function1 function1, c2.f_2 imageVector, p1.r_2 modifier, String str3, e3.f0_2 colors, i0.p0_2 shape, String str4, String str5, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.onClick = function1;
        this.painter = imageVector;
        this.modifier = modifier;
        this.label = str3;
        this.colors = colors;
        this.shape = shape;
        this.tag = str4;
        this.detail = str5;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is null or not a Number throws here.
        b1.u_2 composer = (b1.u_2) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on before the value goes through b1.k_2.v: changedFlags 6 becomes 7,
        // while 7 stays 7.
        int updateChangedFlags = b1.k_2.v(this.changedFlags | 1);
        ToggleRow.RenderToggle(this.title, this.subtitle, this.onClick, this.painter, this.modifier, this.label, this.colors, this.shape, this.tag, this.detail, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
