/*
 * A PainterProvider singleton whose painter always returns null. Every EmptyPainter equals any
 * other, all share one fixed hash code, and each prints as Empty.
 */
package app.painter;

import b2.c_2;

public final class EmptyPainter implements PainterProvider {
    public static final EmptyPainter INSTANCE = new EmptyPainter();

    @Override
    public c_2 painter() {
        return null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyPainter)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1625786264;
    }

    public final String toString() {
        return "Empty";
    }
}
