/*
 * Pairs a number with a kind code, which StateListParser sets to 2 for pixel sizes and 1 for
 * fractions.
 */
package app.ui.common;

public final class ThemeValue {
    public final int type;
    public final float value;

    public ThemeValue(float value, int type) {
        this.type = type;
        this.value = value;
    }
}
