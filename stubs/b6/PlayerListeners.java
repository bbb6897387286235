// Stand-in for media3's listener set inside ExoPlayerImpl (b6.j0_2.m): a(listener) adds one,
// b(listener) removes it; the player tells each of them of its state changes.
package b6;

import androidx.media3.common.Player;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PlayerListeners {
    final CopyOnWriteArrayList<Player.Listener> listeners = new CopyOnWriteArrayList<>();

    public void a(Object listener) {
        listeners.addIfAbsent((Player.Listener) listener);
    }

    public void b(Object listener) {
        listeners.remove(listener);
    }
}
