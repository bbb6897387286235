/*
 * Clears the selection held by a CategoryViewModel when disposed, by setting selectedItem and then
 * selectedDetail to null. Every kind does the same thing.
 */
package app.musicplayer;

import app.state.CategoryViewModel;

import b1.k0_2;

public final class ScreenStateDisposer implements k0_2 {
    public final int kind;
    public final CategoryViewModel state;

    public ScreenStateDisposer(CategoryViewModel categoryViewModel, int i) {
        this.kind = i;
        this.state = categoryViewModel;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                // The view model is a shared reference, so the cleared values are seen by every
                // other holder of the same CategoryViewModel.
                CategoryViewModel categoryViewModel = this.state;
                categoryViewModel.selectedItem.setValue(null);
                categoryViewModel.selectedDetail.setValue(null);
                break;
            default:
                CategoryViewModel categoryViewModel2 = this.state;
                categoryViewModel2.selectedItem.setValue(null);
                categoryViewModel2.selectedDetail.setValue(null);
                break;
        }
    }
}
