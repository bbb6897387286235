/*
 * start and complete default to doing nothing, and collect by default returns Unit immediately.
 */
package app.config2;

import app.jobs.CollectScope;

import kotlin.Unit;

public interface ImageSource {
    default void complete() { }
    default void start() { }
    default Object collect(CollectScope scope) {
        return Unit.INSTANCE;
    }
}
