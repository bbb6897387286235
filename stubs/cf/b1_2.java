// Stand-in for Guava's RegularImmutableList under its obfuscated name cf.b1_2; v is the empty list.
package cf;

public final class b1_2 extends h0_2 {
    public static final b1_2 v = new b1_2(new Object[0]);

    public b1_2(Object[] items) {
        super(items);
    }
}
