/*
 * Holds the five collaborators that EventRuntimeProvider passes in, plus one logger.
 */
package app.scheduling;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import jd.f_2;

import rc.p_2;

import sc.e_2;

import yc.g_2;

public final class EventRuntime {
    /**
     * The logger is named after p_2's class, not this one, and is shared by every instance.
     */
    public static final Logger logger = Logger.getLogger(p_2.class.getName());
    public final Executor executor;
    public final e_2 eventStore;
    public final f_2 uploader;
    /**
     * Both clocks have type g_2, so swapping the two constructor arguments still compiles.
     */
    public final g_2 wallClock;
    public final g_2 monotonicClock;

    public EventRuntime(Executor executor, e_2 eventStore, f_2 uploader, g_2 wallClock, g_2 monotonicClock) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.uploader = uploader;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
