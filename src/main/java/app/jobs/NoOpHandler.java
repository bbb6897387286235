/*
 * Concrete BaseHandler that keeps the inherited empty handle; it backs BaseHandler.EMPTY.
 */
package app.jobs;

public final class NoOpHandler extends BaseHandler {
}
