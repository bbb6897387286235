/*
 * An insertion-ordered map of entries. It starts either empty or as a copy of an Options object's
 * entries, so later changes do not touch the options.
 */
package app.jobs;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public final class Registry {

    public final Map entries;

    public Registry(Options options) {
        Map m = options.entries;
        this.entries = MapsKt.toMutableMap(m);
    }

    public Registry() {
        this.entries = new LinkedHashMap();
    }
}
