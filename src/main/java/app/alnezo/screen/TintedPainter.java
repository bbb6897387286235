/*
 * Wraps painter: h() returns the wrapped painter's h(), and i draws it over the draw scope's d()
 * size with 1.0F and a w1.m_2 made from tint.
 */
package app.alnezo.screen;

public final class TintedPainter extends b2.c_2 {
    public final c2.m0_2 painter;
    public final long tint;

    public TintedPainter(c2.m0_2 painter, long tint) {
        super();
        this.painter = painter;
        this.tint = tint;
    }

    @Override
    public final long h() {
        return this.painter.h();
    }

    @Override
    public final void i(y1.d_2 drawScope) {
        long size = drawScope.d();
        // Tint filter built from the stored color.
        w1.m_2 colorFilter = new w1.m_2(this.tint, 5);
        this.painter.g(drawScope, size, 1.0F, colorFilter);
    }
}
