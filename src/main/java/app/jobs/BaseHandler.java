package app.jobs;

import app.config2.ScopeOwner;
import app.config2.ScopeState;

/**
 * handle does nothing by default; subclasses override it to act on the given scope and state.
 */
public abstract class BaseHandler {
    public static final NoOpHandler EMPTY = new NoOpHandler();

    public BaseHandler() {
    }

    public void handle(ScopeOwner scope, ScopeState state) {
    }
}
