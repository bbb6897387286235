/*
 * An EventListener that declares no state or methods of its own.
 */
package app.painter;

import app.events.EventListener;

public final class EmptyCallback implements EventListener {
    public EmptyCallback() {
    }
}
