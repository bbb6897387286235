/*
 * Holds every argument of one PlayerUtils.labeledIconButton call so the call can be replayed later
 * as a two-argument function; invoke takes the composer from its first argument and forwards the
 * stored values.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final c2.f_2 font;
    public final String label;
    public final float size;
    public final long time;
    public final u1.x_2 icon;
    public final Function0 onClick;
    public final int flags;
    public final int modifier;

    public ButtonContent(c2.f_2 font, String label, float size, long time, u1.x_2 icon, Function0 onClick, int flags, int modifier) {
        this.font = font;
        this.label = label;
        this.size = size;
        this.time = time;
        this.icon = icon;
        this.onClick = onClick;
        this.flags = flags;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o1, Object o2) {
        b1.u_2 composer = (b1.u_2) o1;
        ((Integer) o2).getClass();
        // Bit 0 is forced on before b1.k_2.v sees the flags, so flags 0x30 becomes 0x31; modifier
        // is passed on exactly as stored.
        int changed = b1.k_2.v(this.flags | 1);
        PlayerUtils.labeledIconButton(this.font, this.label, this.size, this.time, this.icon, this.onClick, composer, changed, this.modifier);
        return Unit.INSTANCE;
    }
}
