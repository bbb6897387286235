/*
 * One class covers three renderings selected by type: an icon drawn through y0.k1_2.b at 60% of
 * size, a plain text call through y0.b6_2.b, and for any other type a call to the stored q5_2's
 * method a. The Object fields font and text hold different kinds of value depending on the
 * constructor, and each branch casts them to what its own constructor stored, so the type must
 * match the constructor that set the fields or invoke throws ClassCastException.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.q5_2;

public final class TextLabelContent implements Function2 {
    // 0: icon content, 1: restart of the q5_2 content, 6: a plain text label (a chip's)
    public final int type;
    public final float size;
    public final Object font;
    public final Object text;
    public final long color;

    public TextLabelContent(float size, c2.f_2 font, String text, long color) {
        this.type = 0;
        this.size = size;
        this.font = font;
        this.text = text;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o1, Object o2) {
        switch (this.type) {
            case 0: {
                c2.f_2 icon = (c2.f_2) this.font;
                String description = (String) this.text;
                b1.u_2 composer = (b1.u_2) o1;
                int changed = (Integer) o2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // A size of 40 gives an icon size of 24.
                    float iconSize = this.size * 0.6F;
                    y0.k1_2.b(icon, description, a0.f2_2.n(p1.o_2.b, iconSize), this.color, composer, 0, 0);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                b1.u_2 composer = (b1.u_2) o1;
                int changed = (Integer) o2;
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    y0.b6_2.b((String) this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Type 1 reaches this branch; font holds the q5_2 and text the p1.r_2 set by the
                // second constructor.
                q5_2 content = (q5_2) this.font;
                p1.r_2 modifier = (p1.r_2) this.text;
                b1.u_2 composer = (b1.u_2) o1;
                ((Integer) o2).getClass();
                // The constant 3073 goes to b1.k_2.v; o2 is only cast, so a null o2 throws
                // NullPointerException.
                int changed = b1.k_2.v(3073);
                content.a(modifier, this.size, this.color, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing changed argument is not stored.
     */
    public TextLabelContent(q5_2 content, p1.r_2 modifier, float size, long color, int changed) {
        this.type = 1;
        this.font = content;
        this.text = modifier;
        this.size = size;
        this.color = color;
    }

    /**
     * Sets type 6, a text label; size, font and color are not used.
     */
    public TextLabelContent(String text, int type) {
        // The type is stored as the caller passes it; font stays null and size and color zero, and
        // only the type 6 branch reads text by itself.
        this.type = type;
        this.text = text;
        this.font = null;
        this.size = 0.0F;
        this.color = 0L;
    }
}
