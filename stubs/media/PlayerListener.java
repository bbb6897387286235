// Stand-in for media3's Player.Listener under the name R8 gave it, over the real-named stand-in so
// that one listener takes both: onEvents after each round of events, onUpdate on a change.
package media;

import androidx.media3.common.Player;

public interface PlayerListener extends Player.Listener {
    default void onEvents(PlayerEvents events) {
    }

    default void onUpdate() {
    }
}
