/*
 * Draws the inner content of a button as a composable lambda that takes a button scope, a composer
 * and change flags. The branch picks one of three label variants, and validating picks between two
 * string resources within each variant. Branch 0 also puts an 18-sized progress indicator in the
 * accent colour and an 8-wide spacer before the text while validating. Branch 1 and every other
 * branch show text only.
 */
package app.services;

import app.callbacks.Button;
import app.callbacks.LayoutKt;
import app.callbacks.SizeModifiers;

import com.app.mlounge.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import material.ProgressIndicatorKt;
import material.Text;

import strings.StringBuilderFactory;

import runtime.Composer;

import skin.ThemeColors;

import ui.ModifierCompanion;

public final class AuthButtonLabel implements Function3 {
    /**
     * Chooses the variant: 0, 1, or any other value, which falls to the default case.
     */
    public final int branch;
    /**
     * When true, each variant shows its in-progress string in place of its action string.
     */
    public final boolean validating;

    public AuthButtonLabel(int branch, boolean validating) {
        this.branch = branch;
        this.validating = validating;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String label;
        switch (this.branch) {
            case 0:
                Button scope = (Button) obj;
                Composer composer = (Composer) obj2;
                // These are the caller's change bits. For example, 16 gives 16 & 0x11 == 16, so
                // the render test gets 0 and false; 17 gives it 1 and true.
                int changed = ((Integer) obj3).intValue();
                // Dereferencing scope makes a null scope fail here with NullPointerException; the
                // scope is not used otherwise.
                scope.getClass();
                // Skips the body when nothing it depends on has changed
                if (composer.shouldRender(1 & changed, (changed & 0x11) != 16)) {
                    boolean z = this.validating;
                    if (z) {
                        composer.startGroup(-1931916693);
                        ProgressIndicatorKt.render(SizeModifiers.size(ModifierCompanion.EMPTY, 18), ThemeColors.getColors().accent, 2, 0L, 0, 0.0f, composer, 390, 56);
                        LayoutKt.spacer(composer, SizeModifiers.width(ModifierCompanion.EMPTY, 8));
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-1931699507);
                        composer.endGroup(false);
                    }
                    // The group key switches together with the resource id, so each of the two
                    // strings is read under its own key.
                    label = StringBuilderFactory.stringInGroup(composer, z ? 353330076 : 353331516, z ? R.string.svc_validating : R.string.action_sign_in, composer, false);
                    Text.render(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                // Reached when the render test fails; no text is emitted on this call.
                composer.skipGroup();
                return Unit.INSTANCE;
            case 1:
                Button scope2 = (Button) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Integer) obj3).intValue();
                scope2.getClass();
                if (composer2.shouldRender(1 & changed2, (changed2 & 0x11) != 16)) {
                    Text.render(StringBuilderFactory.stringInGroup(composer2, this.validating ? 2460824 : 2462175, this.validating ? R.string.set_linking : R.string.set_sign_in_upload, composer2, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer2.skipGroup();
                return Unit.INSTANCE;
            default:
                Button scope3 = (Button) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = ((Integer) obj3).intValue();
                scope3.getClass();
                if (composer3.shouldRender(1 & changed3, (changed3 & 0x11) != 16)) {
                    label = StringBuilderFactory.stringInGroup(composer3, this.validating ? -1991111134 : -1991109753, this.validating ? R.string.set_creating : R.string.set_create_upload, composer3, false);
                    Text.render(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                    return Unit.INSTANCE;
                }
                composer3.skipGroup();
                return Unit.INSTANCE;
        }
    }
}
