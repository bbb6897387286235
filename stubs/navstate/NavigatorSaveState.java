// Stand-in: the saved-state parts of Jetpack Navigation's NavController under the invented name
// navstate.NavigatorSaveState: the back queue, saved back stacks by id, destination ids to stack ids, and the
// navigator provider's navigators by name.
package navstate;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArrayDeque;

public final class NavigatorSaveState {
    public final ArrayDeque backQueue = new ArrayDeque();
    public final LinkedHashMap backStackStates = new LinkedHashMap();
    public final LinkedHashMap backStackMap = new LinkedHashMap();
    public final Provider navigatorProvider = new Provider();

    public static final class Provider {
        public final Map navigators = new LinkedHashMap();
    }
}
