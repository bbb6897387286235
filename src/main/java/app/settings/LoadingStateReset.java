/*
 * Resets the profile picker's UI state and then sets a separate loading flag. The view model's
 * uiState flow gets a new ProfileUiState whose first two fields are null and whose isLoading value
 * is copied from the current state. Class id 0 then sets the external flag to true, and any other
 * id sets it to false.
 */
package app.settings;

import app.state.ProfilePickerViewModel;
import app.state.ProfileUiState;

import b1.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadingStateReset implements Function0 {
    public final int $classId;
    public final ProfilePickerViewModel $viewModel;
    public final f1_2 loadingState;

    public LoadingStateReset(ProfilePickerViewModel viewModel, f1_2 loadingState, int classId) {
        this.$classId = classId;
        this.$viewModel = viewModel;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (this.$classId) {
            case 0: {
                MutableStateFlow uiState = this.$viewModel.uiState;
                // isLoading must be read before setValue, so that the replacement state keeps it
                // rather than losing it with the cleared fields.
                boolean isLoading = ((ProfileUiState) uiState.getValue()).isLoading;
                uiState.setValue(new ProfileUiState(null, null, isLoading));
                // This external flag is separate from ProfileUiState.isLoading, which this step
                // leaves as it was.
                this.loadingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                MutableStateFlow uiState = this.$viewModel.uiState;
                boolean isLoading = ((ProfileUiState) uiState.getValue()).isLoading;
                uiState.setValue(new ProfileUiState(null, null, isLoading));
                this.loadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
