// Stand-in for Navigation's NavBackStackEntry under its obfuscated name (g8.i_2): i is the host's
// lifecycle state that the entry follows, y its state holder (j8.d_2), c its destination (g8.v_2), w its id.
package g8;

import androidx.lifecycle.Lifecycle;

public class i_2 {
    public Lifecycle.State i = Lifecycle.State.INITIALIZED;
    public final j8.d_2 y = new j8.d_2(this);
    public v_2 c = new v_2();
    public final String w = java.util.UUID.randomUUID().toString();
}
