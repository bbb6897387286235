// Stand-in for the R8-outlined helpers that the first-commit files call under this name (also
// imported as res., groups., labels., mc. and util.StringBuilderFactory): string building and joining, a
// data-class hash step, closing a resource, and Compose's stringResource read inside a
// replaceable group (one helper under the names groupString, groupedString, stringResource,
// stringInGroup, stringResourceInGroup, resolveString and resolveLabel), and a spacer followed by a string resource (spacedString).
package strings;

import androidx.compose.runtime.Composer;

public final class StringBuilderFactory {

    /** first + second + third + fourth + fifth, as "tv:" + showId + ":" + season + ":" keys. */
    public static StringBuilder create(String first, int second, int fourth, String third, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder build(String first, int second, int fourth, String third, String fifth) {
        return create(first, second, fourth, third, fifth);
    }

    public static String concat(Object first, String separator, Object second) {
        return first + separator + second;
    }

    public static String joinWith(Object first, String separator, Object second) {
        return concat(first, separator, second);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /** One step of a data class hash: (hash + value's hash) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static void closeResource(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    /** stringResource(id) in a replaceable group of the given key. */
    public static String groupedString(Composer group, int key, int id, Composer composer, boolean unused) {
        group.startReplaceGroup(key);
        String text = u2.e_2.m(id, (b1.u_2) composer);
        group.endReplaceGroup();
        return text;
    }

    public static String groupString(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedString(group, key, id, composer, unused);
    }

    public static String stringResource(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedString(group, key, id, composer, unused);
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedString(group, key, id, composer, unused);
    }

    public static String stringResourceInGroup(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedString(group, key, id, composer, unused);
    }

    public static String resolveString(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedString(group, key, id, composer, unused);
    }

    public static String resolveLabel(Composer group, int key, int id, Composer composer, boolean unused) {
        return groupedString(group, key, id, composer, unused);
    }

    /** A spacer of the given height, then stringResource(id), as helpers.ComposeHelpers.spacedString. */
    public static String spacedString(androidx.compose.ui.Modifier modifier, float height, Composer composer, int id, Composer stringComposer) {
        return helpers.ComposeHelpers.spacedString(modifier, height, composer, id, stringComposer);
    }
}
