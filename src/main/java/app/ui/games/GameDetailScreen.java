/*
 * Compose lambda that reads six state holders and draws `FilterPanel` with callbacks bound to the
 * view model. Each callback is kept in a composer slot and rebuilt only when the view model
 * instance changes. Case 0 passes `DetailCallback` ids 4, 5 and 6 with `ToggleFlagAction` 1. The
 * default case passes ids 1, 2 and 3 with `ToggleFlagAction` 0. The `DetailCallback` ids behave
 * the same pairwise, so only the flag action variant differs between the two cases.
 */
package app.ui.games;

import b1.f1_2;
import b1.i3_2;
import b1.p_2;
import b1.u_2;

import com.app.mlounge.data.remote.model.GamePlatform;

import java.util.List;

import app.state.RomResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameDetailScreen implements Function2 {
    public final int caseId;
    public final i3_2 itemsState;
    public final i3_2 platformState;
    public final i3_2 searchState;
    public final i3_2 sortState;
    public final i3_2 tagsState;
    public final i3_2 flagState;
    public final RomResolver viewModel;

    /**
     * Callers must pass the states in this order: platform, items, tags, search text, sort order,
     * flag.
     */
    public GameDetailScreen(RomResolver romResolver, f1_2 mutableState, f1_2 mutableState2, f1_2 mutableState3, f1_2 mutableState4, f1_2 mutableState5, f1_2 mutableState6, int i) {
        this.caseId = i;
        this.viewModel = romResolver;
        this.platformState = mutableState;
        this.itemsState = mutableState2;
        this.tagsState = mutableState3;
        this.searchState = mutableState4;
        this.sortState = mutableState5;
        this.flagState = mutableState6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        u_2 composer = (u_2) obj;
        switch (this.caseId) {
            case 0:
                int changed = (Integer) obj2;
                // Bits of the changed mask decide whether the panel is drawn or `composer.V()`
                // skips this pass.
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    // The state values are read during composition, so a change to any of them
                    // triggers recomposition.
                    GamePlatform gamePlatformValue = (GamePlatform) this.platformState.getValue();
                    List list = (List) this.itemsState.getValue();
                    List list2 = (List) this.tagsState.getValue();
                    String str = (String) this.searchState.getValue();
                    String str2 = (String) this.sortState.getValue();
                    boolean z = (Boolean) this.flagState.getValue();
                    // `h` compares by instance; a new view model rebuilds this callback and the
                    // three below it.
                    boolean zChangedInstance = composer.h(this.viewModel);
                    Object p3 = composer.P();
                    // `p_2.a` means the slot is still empty, so the callback is created and stored
                    // with `j0`.
                    if (zChangedInstance || p3 == p_2.a) {
                        // Id 4 selects a platform.
                        p3 = new DetailCallback(this.viewModel, 4);
                        composer.j0(p3);
                    }
                    Function1 p4 = (Function1) p3;
                    boolean zChangedInstance2 = composer.h(this.viewModel);
                    Object p5 = composer.P();
                    if (zChangedInstance2 || p5 == p_2.a) {
                        // Id 5 sets the search query and refreshes.
                        p5 = new DetailCallback(this.viewModel, 5);
                        composer.j0(p5);
                    }
                    Function1 p6 = (Function1) p5;
                    boolean zChangedInstance3 = composer.h(this.viewModel);
                    Object p7 = composer.P();
                    if (zChangedInstance3 || p7 == p_2.a) {
                        // Id 6 falls to `DetailCallback`'s default case, which sets the sort order
                        // and refreshes.
                        p7 = new DetailCallback(this.viewModel, 6);
                        composer.j0(p7);
                    }
                    Function1 p8 = (Function1) p7;
                    boolean zChangedInstance4 = composer.h(this.viewModel);
                    Object p10 = composer.P();
                    if (zChangedInstance4 || p10 == p_2.a) {
                        // This case uses flag action variant 1.
                        p10 = new ToggleFlagAction(this.viewModel, 1);
                        composer.j0(p10);
                    }
                    GameScreensKt.FilterPanel(gamePlatformValue, list, list2, str, str2, z, p4, p6, p8, (Function0) p10, null, composer, 0);
                } else {
                    composer.V();
                }
                break;
            // Every `caseId` other than 0 takes this branch.
            default:
                int changed2 = (Integer) obj2;
                if (composer.S(changed2 & 1, (changed2 & 3) != 2)) {
                    GamePlatform gamePlatformValue2 = (GamePlatform) this.platformState.getValue();
                    List list3 = (List) this.itemsState.getValue();
                    List list4 = (List) this.tagsState.getValue();
                    String str3 = (String) this.searchState.getValue();
                    String str4 = (String) this.sortState.getValue();
                    boolean z2 = (Boolean) this.flagState.getValue();
                    boolean zChangedInstance5 = composer.h(this.viewModel);
                    Object p32 = composer.P();
                    if (zChangedInstance5 || p32 == p_2.a) {
                        // Id 1 selects a platform, the same as id 4.
                        p32 = new DetailCallback(this.viewModel, 1);
                        composer.j0(p32);
                    }
                    Function1 p42 = (Function1) p32;
                    boolean zChangedInstance6 = composer.h(this.viewModel);
                    Object p52 = composer.P();
                    if (zChangedInstance6 || p52 == p_2.a) {
                        // Id 2 sets the search query and refreshes, the same as id 5.
                        p52 = new DetailCallback(this.viewModel, 2);
                        composer.j0(p52);
                    }
                    Function1 p62 = (Function1) p52;
                    boolean zChangedInstance7 = composer.h(this.viewModel);
                    Object p72 = composer.P();
                    if (zChangedInstance7 || p72 == p_2.a) {
                        // Id 3 sets the sort order and refreshes, the same as the default id.
                        p72 = new DetailCallback(this.viewModel, 3);
                        composer.j0(p72);
                    }
                    Function1 p82 = (Function1) p72;
                    boolean zChangedInstance8 = composer.h(this.viewModel);
                    Object p102 = composer.P();
                    if (zChangedInstance8 || p102 == p_2.a) {
                        // This branch uses flag action variant 0.
                        p102 = new ToggleFlagAction(this.viewModel, 0);
                        composer.j0(p102);
                    }
                    GameScreensKt.FilterPanel(gamePlatformValue2, list3, list4, str3, str4, z2, p42, p62, p82, (Function0) p102, null, composer, 0);
                } else {
                    composer.V();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
