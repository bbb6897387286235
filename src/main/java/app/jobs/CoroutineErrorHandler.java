/*
 * A coroutine context element that receives uncaught coroutine exceptions and discards them, so
 * errors that reach it are neither logged nor rethrown.
 */
package app.jobs;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
    }
    public CoroutineErrorHandler(CoroutineContext.Key key) {
        super(key);
    }
}
