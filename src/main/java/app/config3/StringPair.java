/*
 * Holds two strings; passing null for either throws NullPointerException before any field is set.
 */
package app.config3;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first_, String second_) {
        first_.getClass();
        second_.getClass();

        first = first_;
        second = second_;
    }

}
