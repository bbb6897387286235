/*
 * Supplies a painter on request; EmptyPainter's implementation returns null, so callers must allow
 * for that.
 */
package app.painter;

import b2.c_2;

public interface PainterProvider {
    c_2 painter();
}
