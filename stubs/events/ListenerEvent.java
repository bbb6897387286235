// Stand-in for media3's ListenerSet.Event under the name R8 gave it: invoke delivers one event to
// one listener.
package events;

public interface ListenerEvent {
    void invoke(Object listener);
}
