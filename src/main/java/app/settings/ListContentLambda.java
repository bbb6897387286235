/*
 * Captures the arguments of one ToggleRow.RenderList call and passes them on when invoked with a
 * composer. title, subtitle, painter, items, label, extras and onClick go through in constructor
 * order, followed by the composer and the two flag ints.
 */
package app.settings;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final Function1 onClick;
    public final c2.f_2 painter;
    public final List items;
    public final Map extras;
    public final String title;
    public final String subtitle;
    public final String label;

    public ListContentLambda(String str, String str2, c2.f_2 imageVector, List list, String str3, Map map, Function1 function1, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.painter = imageVector;
        this.items = list;
        this.label = str3;
        this.extras = map;
        this.onClick = function1;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        b1.u_2 composer = (b1.u_2) obj;
        ((Number) obj2).intValue();
        // changedFlags has bit 0 set before b1.k_2.v, so 4 becomes 5; defaultFlags is passed as
        // captured. The second invoke argument is only unboxed.
        int updateChangedFlags = b1.k_2.v(this.changedFlags | 1);
        ToggleRow.RenderList(this.title, this.subtitle, this.painter, this.items, this.label, this.extras, this.onClick, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
