/*
 * Adapts captured j1.p_2 content to three-argument item callbacks, unpacking the item and choosing
 * the flags forwarded with it. Variant 0 passes a TmdbTvShow and the default passes a TmdbMovie
 * straight through. Variants 1, 2, 4 and 5 split a Kotlin IndexedValue into its index and value.
 * Variant 3 ignores its item and invokes the content with only the composer.
 */
package app.ui.detail;

import com.app.mlounge.data.remote.model.TmdbMovie;
import com.app.mlounge.data.remote.model.TmdbTvShow;

import kotlin.Unit;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function3;

public final class ItemContentLambda implements Function3 {
    public final int variant;
    public final j1.p_2 content;

    public ItemContentLambda(j1.p_2 content, int i) {
        this.variant = i;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object it, Object composer, Object $changed) {
        switch (this.variant) {
            case 0:
                TmdbTvShow it2 = (TmdbTvShow) it;
                b1.u_2 $composer = (b1.u_2) composer;
                int i = (Integer) $changed;
                it2.getClass();
                // The forwarded flags keep bits 1 to 3 of the incoming value and set 48. For
                // example, $changed 6 gives 6 | 48 = 54, and 0 gives 48. The getClass call above
                // throws on a null item before the content runs.
                this.content.invoke(it2, $composer, Integer.valueOf((i & 14) | 48));
                return Unit.INSTANCE;
            case 1:
                IndexedValue indexedValue = (IndexedValue) it;
                b1.u_2 composer2 = (b1.u_2) composer;
                ((Integer) $changed).getClass();
                indexedValue.getClass();
                int index = indexedValue.getIndex();
                Object value = indexedValue.getValue();
                this.content.invoke(Integer.valueOf(index), value, composer2, 384);
                return Unit.INSTANCE;
            case 2:
                IndexedValue indexedValue2 = (IndexedValue) it;
                b1.u_2 composer3 = (b1.u_2) composer;
                ((Integer) $changed).getClass();
                indexedValue2.getClass();
                int index2 = indexedValue2.getIndex();
                Object value2 = indexedValue2.getValue();
                this.content.invoke(Integer.valueOf(index2), value2, composer3, 384);
                return Unit.INSTANCE;
            case 3:
                l3.f_2 it3 = (l3.f_2) it;
                b1.u_2 $composer2 = (b1.u_2) composer;
                int i4 = (Integer) $changed;
                // This check uses mask 17 and compares with 16, unlike the 3 and 2 used elsewhere.
                // Flags 16 give (0, false), so V is called instead of the content.
                if ($composer2.S(i4 & 1, (i4 & 17) != 16)) {
                    this.content.invoke($composer2, 0);
                } else {
                    $composer2.V();
                }
                return Unit.INSTANCE;
            case 4:
                IndexedValue indexedValue3 = (IndexedValue) it;
                b1.u_2 composer4 = (b1.u_2) composer;
                ((Integer) $changed).getClass();
                indexedValue3.getClass();
                int index3 = indexedValue3.getIndex();
                Object value3 = indexedValue3.getValue();
                this.content.invoke(Integer.valueOf(index3), value3, composer4, 384);
                return Unit.INSTANCE;
            case 5:
                IndexedValue indexedValue4 = (IndexedValue) it;
                b1.u_2 composer5 = (b1.u_2) composer;
                ((Integer) $changed).getClass();
                indexedValue4.getClass();
                int index4 = indexedValue4.getIndex();
                Object value4 = indexedValue4.getValue();
                this.content.invoke(Integer.valueOf(index4), value4, composer5, 384);
                return Unit.INSTANCE;
            default:
                TmdbMovie it4 = (TmdbMovie) it;
                b1.u_2 $composer3 = (b1.u_2) composer;
                int i7 = (Integer) $changed;
                it4.getClass();
                this.content.invoke(it4, $composer3, Integer.valueOf((i7 & 14) | 48));
                return Unit.INSTANCE;
        }
    }
}
