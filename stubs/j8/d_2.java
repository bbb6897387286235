// Stand-in for Navigation's NavBackStackEntry state holder under its obfuscated name (j8.d_2):
// d is the host's lifecycle state; b() moves the entry's state to it, capped by maxState.
package j8;

import androidx.lifecycle.Lifecycle;

public final class d_2 {
    public final g8.i_2 a;
    public Lifecycle.State d = Lifecycle.State.INITIALIZED;
    public Lifecycle.State maxState = Lifecycle.State.RESUMED;
    public Lifecycle.State state = Lifecycle.State.INITIALIZED;

    public d_2(g8.i_2 entry) {
        this.a = entry;
    }

    public void b() {
        this.state = this.d.compareTo(this.maxState) < 0 ? this.d : this.maxState;
    }
}
