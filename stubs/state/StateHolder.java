// Stand-in for lifecycle's holder of a view model's SavedStateHandle under the R8 name
// subtitle.DispatchFunction kind 7 builds (state.StateHolder).
package state;

import java.util.Map;

public final class StateHolder {
    public final Map<String, Object> handle;

    public StateHolder(Map<String, Object> handle) {
        this.handle = handle;
    }
}
