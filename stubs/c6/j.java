// Stand-in for Guava's ImmutableMap.Builder under its obfuscated name c6.j: o(key, value) puts, d(keepLast)
// builds (a repeated key fails unless keepLast, when its last value stays).
package c6;

import cf.g1_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class j {
    private final Map entries;
    private boolean repeated;

    public j(int expectedSize) {
        this.entries = new LinkedHashMap(expectedSize);
    }

    public final j o(Object key, Object value) {
        if (this.entries.put(key, value) != null) {
            this.repeated = true;
        }
        return this;
    }

    public final g1_2 d(boolean keepLast) {
        if (this.repeated && !keepLast) {
            throw new IllegalArgumentException("Multiple entries with same key");
        }
        return new g1_2(this.entries);
    }
}
