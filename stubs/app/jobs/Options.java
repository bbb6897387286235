package app.jobs;

import java.util.Map;

/** Stand-in for Coil's Extras under the name Registry copies from: the keyed values it holds. */
public final class Options {
    public final Map entries;

    public Options(Map entries) {
        this.entries = entries;
    }
}
