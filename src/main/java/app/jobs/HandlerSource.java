/*
 * Supplies a BaseHandler. NOOP is a shared ActionDispatcher with code 0.
 */
package app.jobs;

public interface HandlerSource {
    public static final ActionDispatcher NOOP = new ActionDispatcher(0);

    BaseHandler getHandler();
}
