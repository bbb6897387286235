/*
 * Takes a numeric index, reads that element of items and returns null; every kind does the same.
 */
package app.download.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/** Reads the element at the given index; the element itself is not used. */
public final class IndexGetterAction implements Function1 {
    public final int kind;
    public final ArrayList items;

    public IndexGetterAction(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    /**
     * The element is fetched and dropped, so the call only checks the index: a non-Number argument
     * throws ClassCastException, and an index outside 0 to size minus 1 throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final Object invoke(Object index) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) index).intValue();
                this.items.get(intValue);
                break;
            }
            case 1: {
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
        return null;
    }
}
