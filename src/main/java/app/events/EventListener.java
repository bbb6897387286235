/*
 * Declares onEvent for a Renderable, which does nothing unless an implementer overrides it.
 */
package app.events;

import app.jobs.Renderable;

public interface EventListener {
    default void onEvent(Renderable event) {
        // Default empty implementation
    }
}
