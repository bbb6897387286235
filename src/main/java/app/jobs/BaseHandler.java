/*
 * Handler base whose handle hook does nothing unless overridden; EMPTY is one shared NoOpHandler.
 */
package app.jobs;


public abstract class BaseHandler {
    public static final NoOpHandler EMPTY = new NoOpHandler();

    public BaseHandler() {
    }

    public void handle(oa.g_2 scope, oa.c_2 state) {
    }
}
