// Stand-in for Navigation's NavController internals under its obfuscated name (j8.g_2): r the
// host's lifecycle state, c the graph (null until set), f the back stack's entries; as a
// navigator, a(destination, args, entry, sharedElements) navigates, recording the destination.
package j8;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayDeque;
import java.util.List;

public class g_2 {
    public Lifecycle.State r = Lifecycle.State.INITIALIZED;
    public Object c;
    public final ArrayDeque<g8.i_2> f = new ArrayDeque<>();
    public g8.v_2 destination;

    public void a(g8.v_2 destination, android.os.Bundle args, g8.i_2 entry, List<Object> extras) {
        this.destination = destination;
    }
}
