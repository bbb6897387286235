/*
 * Implements a two-argument Kotlin function for one ItemRequest, with the constructor choosing the
 * mode by argument order. (item, selected) gives mode 0, which passes the item's titleRes string
 * to b6_2.b, coloured primary when selected and onSurface otherwise. (selected, item) gives mode
 * 1, which passes selectedIcon or icon to k1_2.b, coloured primary or onSurfaceVariant.
 */
package app.alnezo.screen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.navigation2.ItemRequest;
import skin.ThemeColors;
import y0.b6_2;
import y0.k1_2;

public final class SettingsLabelLambda implements Function2 {
    public final int mode;
    public final ItemRequest item;
    public final boolean selected;

    public SettingsLabelLambda(ItemRequest item, boolean selected) {
        this.mode = 0;
        this.item = item;
        this.selected = selected;
    }

    public SettingsLabelLambda(boolean selected, ItemRequest item) {
        this.mode = 1;
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                b1.u_2 $composer = (b1.u_2) obj;
                int $dirty = ((Number) obj2).intValue();
                // In either mode, a false result from S calls V and skips the b6_2.b or k1_2.b
                // call.
                if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
                    b6_2.b(u2.e_2.m(this.item.titleRes, $composer), null, selected ? ThemeColors.getColors().primary : ThemeColors.getColors().onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            default:
                b1.u_2 composer = (b1.u_2) obj;
                int dirty$iv2 = ((Number) obj2).intValue();
                if (composer.S(dirty$iv2 & 1, (dirty$iv2 & 3) != 2)) {
                    k1_2.b(this.selected ? this.item.selectedIcon : this.item.icon, null, null, this.selected ? ThemeColors.getColors().primary : ThemeColors.getColors().onSurfaceVariant, composer, 48, 4);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
        }
    }
}
