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
}
