package app.jobs;

import java.util.Map;

/**
 * Stand-in for Coil's Extras under the name Registry copies from: the keyed values it holds (a is
 * the same map, under the name the memory-cache callbacks read).
 */
public final class Options {
    public final Map entries;
    public final Map a;

    public Options(Map entries) {
        this.entries = entries;
        this.a = entries;
    }
}
