// Stand-in for Guava's ImmutableList under its obfuscated name cf.h0_2: a fixed list; i is its size,
// q(e) the list of one element.
package cf;

import java.util.AbstractList;

public class h0_2 extends AbstractList {
    private final Object[] items;
    public final int i;

    public h0_2(Object[] items) {
        this.items = items;
        this.i = items.length;
    }

    public static h0_2 q(Object element) {
        return new h0_2(new Object[] {element});
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return i;
    }
}
