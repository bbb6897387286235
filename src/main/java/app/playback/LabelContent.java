/*
 * Stores the arguments of one PlayerUtils.settingItem call and replays them when invoked with a
 * composer and an Integer.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final c2.f_2 font;
    public final String text;
    public final String subtitle;
    public final float size;
    public final Function0 onClick;

    /**
     * The trailing changed argument is accepted but not stored.
     */
    public LabelContent(c2.f_2 font, String text, String subtitle, float size, Function0 onClick, int changed) {
        this.font = font;
        this.text = text;
        this.subtitle = subtitle;
        this.size = size;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o1, Object o2) {
        b1.u_2 composer = (b1.u_2) o1;
        ((Integer) o2).getClass();
        // A constant 1 goes to b1.k_2.v rather than anything taken from o2, which is only cast; a
        // null o2 throws NullPointerException on getClass.
        int changed = b1.k_2.v(1);
        PlayerUtils.settingItem(this.font, this.text, this.subtitle, this.size, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
