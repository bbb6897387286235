// Stand-in for media3's ListenerSet.IterationFinishedEvent under the name R8 gave it: called for each
// listener once the events of one iteration are delivered, with the flags of those events.
package events;

import media.FlagSet;

public interface IterationFinishedEvent {
    void onIterationFinished(Object listener, FlagSet flags);
}
