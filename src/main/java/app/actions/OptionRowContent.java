/*
 * Draws a group of selectable items tied to one shared integer counter, with the layout chosen by
 * the code given at construction. Code 0 draws three items and any other code draws two. Each item
 * shows as selected when the counter equals its index, and clicking it sets the counter through a
 * SelectionCallback. The callbacks are stored in the composer so the same instance is reused on
 * later passes.
 */
package app.actions;

import app.settings.SettingKeys;
import material.SelectableItems;
import runtime.Composer;
import runtime.Composers;
import runtime.CounterState;
import runtime.EmptyMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionRowContent implements Function2 {
    /**
     * This code picks the layout: 0 takes the three-item branch and every other value takes the
     * two-item branch.
     */
    public final int loading;
    /**
     * The shared counter is read to decide which item is selected and written by the click
     * callbacks.
     */
    public final CounterState error;

    public OptionRowContent(int loading, CounterState error) {
        this.loading = loading;
        this.error = error;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        switch (this.loading) {
            case 0:
                {
                    // shouldExecute receives bit 0 of changed and whether its low two bits differ
                    // from 2. For changed 2 the second argument is false; for 3 it is true.
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean firstSelected = error.getIntValue() == 0;
                        // Click handlers are remembered so they survive recomposition
                        Object firstClick = composer.rememberedValue();
                        EmptyMarker empty = Composers.EMPTY;
                        // Composers.EMPTY means nothing is stored in this slot yet. Only then is a
                        // new callback built and saved, so later passes reuse the saved one.
                        if (firstClick == empty) {
                            // Callback code 0 writes 0 to the counter, so clicking this item makes
                            // firstSelected true on the next read.
                            firstClick = new SelectionCallback(0, error);
                            composer.updateRememberedValue(firstClick);
                        }
                        SelectableItems.SelectableItem(firstSelected, (Function0) firstClick, null, false, ProfileComposables.ProfileNameLambda, 0L, 0L, composer, 24624);
                        // The counter is read again for each item and compared with that item's
                        // own index of 0, 1 or 2. One item is selected when the value is in 0..2,
                        // and none is selected for a value such as 5.
                        boolean secondSelected = error.getIntValue() == 1;
                        Object secondClick = composer.rememberedValue();
                        if (secondClick == empty) {
                            secondClick = new SelectionCallback(1, error);
                            composer.updateRememberedValue(secondClick);
                        }
                        SelectableItems.SelectableItem(secondSelected, (Function0) secondClick, null, false, ProfileComposables.ProfileSubtitleLambda, 0L, 0L, composer, 24624);
                        boolean thirdSelected = error.getIntValue() == 2;
                        Object thirdClick = composer.rememberedValue();
                        if (thirdClick == empty) {
                            thirdClick = new SelectionCallback(2, error);
                            composer.updateRememberedValue(thirdClick);
                        }
                        SelectableItems.SelectableItem(thirdSelected, (Function0) thirdClick, null, false, ProfileComposables.ProfileBadgeLambda, 0L, 0L, composer, 24624);
                    } else {
                        // When execution is not needed, the whole group is skipped and the stored
                        // callbacks are left as they are.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changed = (Integer) arg2;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        boolean firstSelected = error.getIntValue() == 0;
                        Object firstClick = composer.rememberedValue();
                        EmptyMarker empty = Composers.EMPTY;
                        if (firstClick == empty) {
                            // SelectionCallback codes 3 and 4 write 0 and 1, so this branch's two
                            // items still match counter values 0 and 1.
                            firstClick = new SelectionCallback(3, error);
                            composer.updateRememberedValue(firstClick);
                        }
                        SelectableItems.SelectableItem(firstSelected, (Function0) firstClick, null, false, SettingKeys.Key09, 0L, 0L, composer, 24624);
                        boolean secondSelected = error.getIntValue() == 1;
                        Object secondClick = composer.rememberedValue();
                        if (secondClick == empty) {
                            secondClick = new SelectionCallback(4, error);
                            composer.updateRememberedValue(secondClick);
                        }
                        SelectableItems.SelectableItem(secondSelected, (Function0) secondClick, null, false, SettingKeys.Key10, 0L, 0L, composer, 24624);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
