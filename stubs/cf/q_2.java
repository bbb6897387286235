// Stand-in for Guava's CollectPreconditions under its obfuscated name cf.q_2: d is checkNonnegative.
package cf;

public final class q_2 {
    public static int d(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
