/*
 * Orders SkinPlugin objects by name, lowercased with Locale.ROOT, so case never affects the order.
 * Names that differ only in case compare as equal.
 */
package app.layout;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

public final class SkinNameComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String name = ((SkinPlugin) a).getName();
        Locale locale = Locale.ROOT;
        String first = name.toLowerCase(locale);
        String second = ((SkinPlugin) b).getName().toLowerCase(locale);
        return ComparisonsKt.compareValues(first, second);
    }
}
