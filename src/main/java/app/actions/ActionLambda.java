/*
 * Packages a call to one of two profile screens as a two-argument function. The constructor
 * captures the view model, the delete callback and the modifier. invoke casts its first argument
 * to the b1.u_2 composer and hands the captured values to the screen that kind selects.
 */
package app.actions;

import app.state.ProfilePickerViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {
    public final int kind;
    public final Function0 onDelete;
    public final ProfilePickerViewModel state;
    public final p1.r_2 modifier;

    public ActionLambda(ProfilePickerViewModel state, Function0 onDelete, p1.r_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onDelete = onDelete;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 renders ProfileSelectionScreen; every other kind value, not just 1, ends up in
        // ProfilesScreen.
        switch (this.kind) {
            case 0:
                b1.u_2 composer = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                ProfileComposables.ProfileSelectionScreen(this.state, this.onDelete, this.modifier, composer, b1.k_2.v(1));
                return Unit.INSTANCE;
            default:
                b1.u_2 composer2 = (b1.u_2) obj;
                ((Integer) obj2).intValue();
                ProfileComposables.ProfilesScreen(this.state, this.onDelete, this.modifier, composer2, b1.k_2.v(1));
                return Unit.INSTANCE;
        }
    }
}
