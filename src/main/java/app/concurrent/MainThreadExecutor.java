/*
 * Pairs a Handler on the main looper with a coroutine dispatcher built over a ThreadPoolWrapper
 * around the given ExecutorService, so one object can post work to the main thread or dispatch
 * coroutines onto that executor.
 */
package app.concurrent;

import app.profile.helpers.PostRunner;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import app.transaction.ThreadPoolWrapper;

public final class MainThreadExecutor implements ExecutorProvider {
    public final CoroutineDispatcher dispatcher;

    public final ThreadPoolWrapper executor;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final PostRunner poster = new PostRunner(this, 4);

    public MainThreadExecutor(ExecutorService executorService) {
        this.executor = new ThreadPoolWrapper(executorService, 1);
        // The dispatcher is built from the wrapper, not the raw service, so coroutine work and
        // direct submissions share one ThreadPoolWrapper; the wrapper is assigned first so from()
        // receives it.
        this.dispatcher = ExecutorsKt.from(this.executor);
    }
}
