/*
 * Single `Function1` whose `caseId` chooses the view-model action. Case 0 returns a
 * `DisposeHandle`; 1 and 4 select a platform; 2 and 5 set the search query and refresh; 3 and any
 * other id set the sort order and refresh.
 */
package app.ui.games;

import app.compose.DisposeHandle;
import app.state.RomResolver;

import com.app.mlounge.data.remote.model.GamePlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailCallback implements Function1 {
    public final int caseId;
    public final RomResolver viewModel;

    public DetailCallback(RomResolver romResolver, int i) {
        this.caseId = i;
        this.viewModel = romResolver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                RomResolver romResolver = this.viewModel;
                // Case 0 ignores its argument and wraps the view model with selector 15.
                return new DisposeHandle(romResolver, 15);
            case 1:
                GamePlatform p1 = (GamePlatform) obj;
                this.viewModel.selectPlatform(p1);
                return Unit.INSTANCE;
            case 2:
                String p12 = (String) obj;
                RomResolver romResolver2 = this.viewModel;
                // The query is stored before `refresh` runs, so the refresh sees the new value.
                romResolver2.searchQuery.setValue(p12);
                romResolver2.refresh();
                return Unit.INSTANCE;
            case 3:
                String p13 = (String) obj;
                RomResolver romResolver3 = this.viewModel;
                romResolver3.sortOrder.setValue(p13);
                romResolver3.refresh();
                return Unit.INSTANCE;
            case 4:
                GamePlatform p14 = (GamePlatform) obj;
                this.viewModel.selectPlatform(p14);
                return Unit.INSTANCE;
            case 5:
                String p15 = (String) obj;
                RomResolver romResolver4 = this.viewModel;
                romResolver4.searchQuery.setValue(p15);
                romResolver4.refresh();
                return Unit.INSTANCE;
            // Any id other than 0 to 5 ends up here and behaves like case 3.
            default:
                String p16 = (String) obj;
                RomResolver romResolver5 = this.viewModel;
                romResolver5.sortOrder.setValue(p16);
                romResolver5.refresh();
                return Unit.INSTANCE;
        }
    }
}
