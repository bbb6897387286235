package app.playback2;

import app.navigation2.Destinations;
import g8.ChipItem;
import g8.SearchState;
import g8.b0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// kotlin.jvm.functions.Function1
public final class CombineTransform implements Function1 {
    /**
     * The options of a menu entry's navigation (RequestCallback kind 24): pop back to the graph's
     * start entry, keeping it, and launch single-top with the section's saved state restored.
     */
    public final b0_2 navigator;
    public final int kind;

    public CombineTransform(b0_2 navigator, int i) {
        this.navigator = navigator;
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SearchState options = (SearchState) obj;
        // The start is the bottom entry of the back stack; with an empty stack, the pop target.
        List<ChipItem> stack = this.navigator.getBackStack();
        options.setRoute(stack.isEmpty() ? Destinations.popTarget.route : stack.get(0).destination);
        options.inclusive = false;
        options.singleTop = true;
        options.restoreState = true;
        return Unit.INSTANCE;
    }
}
