/*
 * Adapts a Kotlin one-argument function over a fixed list: invoke takes a boxed number, converts
 * it to an int, indexes the list with it, and returns null. The selector given at construction
 * picks a switch case. Every case, including default for any selector outside 0 to 28, runs the
 * same steps, so the selector does not change behaviour.
 */
package app.playback;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 type, so invoke accepts and returns Object, and callers get no
 * compile-time check that the argument is a Number.
 */
public final class ListIndexCallback implements Function1 {
    /**
     * Chooses the switch case in invoke and is never reassigned. Any int is accepted, negatives
     * included, because unmatched values fall through to default.
     */
    public final int caseIndex;
    /**
     * Holds the reference that was passed in, so later changes its owner makes to the list are
     * seen by each invoke. A null list makes every invoke throw NullPointerException.
     */
    public final List items;

    /**
     * The selector comes first and the list second, the reverse of UiCallback's constructor.
     * Neither argument is checked.
     */
    public ListIndexCallback(int i, List list) {
        this.caseIndex = i;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every case looks the item up by index but does not use it; the result is always null.
        switch (this.caseIndex) {
            case 0:
                // The cast throws ClassCastException for a non-Number argument, and a null
                // argument throws NullPointerException. intValue truncates fractions and wraps
                // large values, so 3.9 gives 3 and a Long of 4294967297 gives 1.
                int intValue = ((Number) obj).intValue();
                // List.get throws IndexOutOfBoundsException when the index is negative or not
                // below the size. With three items only 0, 1 and 2 pass, so this is where a
                // well-typed argument can still make invoke fail.
                this.items.get(intValue);
                break;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                break;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                break;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                break;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                break;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.items.get(intValue6);
                break;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.items.get(intValue7);
                break;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.items.get(intValue8);
                break;
            case 8:
                int intValue9 = ((Number) obj).intValue();
                this.items.get(intValue9);
                break;
            case 9:
                int intValue10 = ((Number) obj).intValue();
                this.items.get(intValue10);
                break;
            case 10:
                int intValue11 = ((Number) obj).intValue();
                this.items.get(intValue11);
                break;
            case 11:
                int intValue12 = ((Number) obj).intValue();
                this.items.get(intValue12);
                break;
            case 12:
                int intValue13 = ((Number) obj).intValue();
                this.items.get(intValue13);
                break;
            case 13:
                int intValue14 = ((Number) obj).intValue();
                this.items.get(intValue14);
                break;
            case 14:
                int intValue15 = ((Number) obj).intValue();
                this.items.get(intValue15);
                break;
            case 15:
                int intValue16 = ((Number) obj).intValue();
                this.items.get(intValue16);
                break;
            case 16:
                int intValue17 = ((Number) obj).intValue();
                this.items.get(intValue17);
                break;
            case 17:
                int intValue18 = ((Number) obj).intValue();
                this.items.get(intValue18);
                break;
            case 18:
                int intValue19 = ((Number) obj).intValue();
                this.items.get(intValue19);
                break;
            case 19:
                int intValue20 = ((Number) obj).intValue();
                this.items.get(intValue20);
                break;
            case 20:
                int intValue21 = ((Number) obj).intValue();
                this.items.get(intValue21);
                break;
            case 21:
                int intValue22 = ((Number) obj).intValue();
                this.items.get(intValue22);
                break;
            case 22:
                int intValue23 = ((Number) obj).intValue();
                this.items.get(intValue23);
                break;
            case 23:
                int intValue24 = ((Number) obj).intValue();
                this.items.get(intValue24);
                break;
            case 24:
                int intValue25 = ((Number) obj).intValue();
                this.items.get(intValue25);
                break;
            case 25:
                int intValue26 = ((Number) obj).intValue();
                this.items.get(intValue26);
                break;
            case 26:
                int intValue27 = ((Number) obj).intValue();
                this.items.get(intValue27);
                break;
            case 27:
                int intValue28 = ((Number) obj).intValue();
                this.items.get(intValue28);
                break;
            case 28:
                int intValue29 = ((Number) obj).intValue();
                this.items.get(intValue29);
                break;
            // Reached for any selector outside 0 to 28 and behaves exactly like the numbered
            // cases.
            default:
                int intValue30 = ((Number) obj).intValue();
                this.items.get(intValue30);
                break;
        }
        // The same null comes back for every selector and index that does not throw, so callers
        // learn nothing from the return beyond the absence of an exception.
        return null;
    }
}
