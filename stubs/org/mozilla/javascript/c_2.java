package org.mozilla.javascript;

/**
 * Stand-in for the obfuscated failed-check helper that R8 merged into Rhino's package: a() always
 * throws, for a state that must not happen (AppComponent's second binding of a delegate).
 */
public final class c_2 {
    private c_2() {}

    public static void a() {
        throw new IllegalStateException();
    }
}
