/*
 * Takes a numeric index, reads that element of items, discards it and returns null. All fifteen
 * branches run the same steps, so kind has no effect on the result or on which exceptions can
 * occur.
 */
package app.download.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Reads the element at the given index; the element itself is not used. */
public final class ListIndexAction implements Function1 {
    /**
     * Only selects a branch: 0 to 13 match a case, and any other value, including negatives,
     * reaches the default.
     */
    public final int kind;
    public final List items;

    public ListIndexAction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * The argument must be a Number; intValue truncates, so a Double of 2.9 reads index 2.
     */
    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) index).intValue();
                // The element is not kept, but the call still throws IndexOutOfBoundsException for
                // an index below 0 or at or past size; for example, index 3 on a three-element
                // list throws.
                this.items.get(intValue);
                break;
            }
            case 1: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 2: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 3: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 4: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 5: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 6: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 7: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 8: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 9: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 10: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 11: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 12: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 13: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            default: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
        }
        // Returns null, not Unit.INSTANCE, whichever branch ran.
        return null;
    }
}
