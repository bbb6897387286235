/*
 * Both variant branches run identical code. Each reads the typography style from the composition
 * and compares SearchScreenKt.readCount of the shared state with this instance's index to pick the
 * theme color. The label then goes to Text.text with fixed padding.
 */
package app.functions;

import app.callbacks.LayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.LocalTypography;
import material.Text;
import androidx.compose.material3.Typography;

import modifier.Modifier2;
import modifier.ModifierCompanion;

import runtime.Composer;
import runtime.State;

import skin.ThemeColors;

import androidx.compose.ui.text.TextStyle;

/* Renders a padded label, in the selected color when the state's count equals this index. */
public final class TextFunction2 implements Function2 {

    public final int variant;

    /**
     * Compared with readCount(state): with index 2, a count of 2 gives selectedColor and any other
     * count gives unselectedColor.
     */
    public final int index;

    public final String text;

    public final State state;

    /**
     * The variant comes last in the parameter list and the index first, unlike the field order.
     */
    public TextFunction2(int i, String str, State state, int i10) {
        this.variant = i10;
        this.index = i;
        this.text = str;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        State state = this.state;
        int i11 = this.index;
        String str = this.text;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The label is emitted unless the low two bits read 2; in that case the composer
                // skips to the group end.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.LOCAL)).style;
                    long color = SearchScreenKt.readCount(state) == i11 ? ThemeColors.getColors().selectedColor : ThemeColors.getColors().unselectedColor;
                    Modifier2 modifier2 = LayoutKt.padding(ModifierCompanion.INSTANCE, 10, 6);
                    Text.text(str, modifier2, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as variant 0, including the color rule, padding and style.
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextStyle textStyle2 = ((Typography) composer2.consume(LocalTypography.LOCAL)).style;
                    long color2 = SearchScreenKt.readCount(state) == i11 ? ThemeColors.getColors().selectedColor : ThemeColors.getColors().unselectedColor;
                    Modifier2 modifier22 = LayoutKt.padding(ModifierCompanion.INSTANCE, 10, 6);
                    Text.text(str, modifier22, color2, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer2, 48, 0, 131064);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
