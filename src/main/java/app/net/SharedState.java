/*
 * Holds a process-wide counter starting at zero and a concurrent map, both created once when the
 * class loads.
 */
package app.net;

public abstract class SharedState {

    public static final java.util.concurrent.atomic.AtomicInteger nextId;

    public static final java.util.concurrent.ConcurrentHashMap entries;

    static {
        nextId = new java.util.concurrent.atomic.AtomicInteger(0);
        entries = new java.util.concurrent.ConcurrentHashMap();
    }

}
