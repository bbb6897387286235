// Stand-in for Guava's RegularImmutableMap under its obfuscated name cf.g1_2: a fixed map in insertion order.
package cf;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class g1_2 extends AbstractMap {
    private final Map map;

    public g1_2(Map entries) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap(entries));
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
