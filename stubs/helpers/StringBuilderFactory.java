// Stand-in for the R8-merged Kotlin data-class helpers under the name the Java files use
// (helpers.StringBuilderFactory): the members the first-commit files call that are written here.
package helpers;

public final class StringBuilderFactory {

    /** One step of a data class hash: (hash + value's hash) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static StringBuilder builderOf(String first, String second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    /** A spacer of [height] then a string resource (the same as ComposeHelpers.spacedString), as the up-to-date dialog's OK reads its label. */
    public static String labelledButton(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer, int id,
            androidx.compose.runtime.Composer stringComposer) {
        return ComposeHelpers.spacedString(modifier, height, composer, id, stringComposer);
    }
}
