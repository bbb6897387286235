/*
 * Immutable key and value strings; constructing with either null throws NullPointerException.
 */
package app.config3;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String key_, String value_) {
        key_.getClass();
        value_.getClass();
        key = key_;
        value = value_;
    }
}
