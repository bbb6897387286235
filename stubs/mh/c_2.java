package mh;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Stand-in for Dagger's LazyClassKeyMap under its obfuscated name: the class-name keyed map it wraps, read only. */
public final class c_2 extends AbstractMap {
    private final Map map;

    public c_2(Map map) {
        this.map = map;
    }

    @Override
    public Set entrySet() {
        return map.entrySet();
    }
}
