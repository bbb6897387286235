/*
 * Builds an EventRuntime on demand from five providers. get asks each provider for its value,
 * casts it to the parameter type and passes it to the constructor in order, so every call to get
 * creates a new EventRuntime.
 */
package app.scheduling;

import java.util.concurrent.Executor;

import jd.f_2;

import ph.a_2;

import rc.q_2;

import sc.e_2;

import tc.b_2;

import yc.g_2;

public final class EventRuntimeProvider implements b_2 {
    public final a_2 executorProvider;
    public final a_2 eventStoreProvider;
    public final q_2 uploaderProvider;
    public final a_2 wallClockProvider;
    public final a_2 monotonicClockProvider;

    public EventRuntimeProvider(a_2 executorProvider, a_2 eventStoreProvider, q_2 uploaderProvider, a_2 wallClockProvider, a_2 monotonicClockProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.uploaderProvider = uploaderProvider;
        this.wallClockProvider = wallClockProvider;
        this.monotonicClockProvider = monotonicClockProvider;
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so the executor provider is asked first and the
        // monotonic clock provider last. A provider returning the wrong type fails here with
        // ClassCastException.
        return new EventRuntime((Executor) this.executorProvider.get(), (e_2) this.eventStoreProvider.get(), (f_2) this.uploaderProvider.get(), (g_2) this.wallClockProvider.get(), (g_2) this.monotonicClockProvider.get());
    }
}
