// Stand-in for Navigation's NavController internals under its obfuscated name (j8.g_2): r the
// host's lifecycle state, c the graph (null until set), f the back stack's entries.
package j8;

import androidx.lifecycle.Lifecycle;
import java.util.ArrayDeque;

public final class g_2 {
    public Lifecycle.State r = Lifecycle.State.INITIALIZED;
    public Object c;
    public final ArrayDeque<g8.i_2> f = new ArrayDeque<>();
}
