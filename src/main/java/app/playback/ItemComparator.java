/*
 * Orders items by one of three rules picked by kind: by strings normalized against a query, by a
 * wrapped Comparator with a tie-break on field c, or by another ItemComparator with a tie-break on
 * int field g. A kind-2 instance wrapping a kind-1 one gives a three-level ordering.
 */
package app.playback;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    /**
     * Always builds the kind-1 form.
     */
    public ItemComparator(Comparator delegate) {
        kind = 1;
        o2.e0_2 companion = o2.k0_2.m0;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    String a = (String) obj;
                    // Here delegate holds the query String. compareValues orders a null result
                    // before any non-null one.
                    String query = (String) delegate;
                    return ComparisonsKt.compareValues(PlayerUtils.normalize(a, query),
                            PlayerUtils.normalize((String) obj2, query));
                }
            case 1:
                {
                    int compare = ((Comparator) delegate).compare(obj, obj2);
                    return compare == 0 ? o2.k0_2.p0.compare(((w2.u_2) obj).c, ((w2.u_2) obj2).c) : compare;
                }
            default:
                {
                    // Ties fall back to ascending g; for example, g values of 3 and 5 give a
                    // negative result.
                    int compare2 = ((ItemComparator) delegate).compare(obj, obj2);
                    return compare2 == 0
                            ? ComparisonsKt.compareValues(Integer.valueOf(((w2.u_2) obj).g),
                            Integer.valueOf(((w2.u_2) obj2).g)) : compare2;
                }
        }
    }

    public ItemComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }
}
