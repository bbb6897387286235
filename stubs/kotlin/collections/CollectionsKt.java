// Stand-in for the Kotlin standard library's kotlin.collections.CollectionsKt facade, with the
// shortened names the Java files call (i, collectionSizeOrDefault(10); p, joinToString with a mask of defaulted arguments) as a
// thin call to the real function. It extends the library's last facade part, so every real
// member stays reachable under this name.
package kotlin.collections;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    private CollectionsKt() {}

    /** joinToString(separator, prefix, postfix, transform); mask bits 1, 2, 4 and 32 default
     * the separator, prefix, postfix and transform. */
    public static String p(Iterable receiver, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(receiver, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** collectionSizeOrDefault(receiver, 10): the size to give a list made from it. */
    public static int i(Iterable receiver) {
        return CollectionsKt.collectionSizeOrDefault(receiver, 10);
    }
}
