/*
 * Wraps an o_2 as a painter. h packs b() as width and a() as height, and i scales the canvas by
 * the draw size over those values before the wrapped object draws through d.
 */
package app.painter;

import app.jobs.o_2;

import app.util2.LayoutUtils;

import b2.c_2;

import jd.f_2;

import animation.b2_2;

import w1.d_2;

public final class SizedPainter extends c_2 {
    public final o_2 size;

    public SizedPainter(o_2 sized) {
        this.size = sized;
    }

    @Override
    public long h() {
        o_2 sized = this.size;
        int width = sized.b();
        float heightValue = Float.NaN;
        // A width or height of zero or below becomes NaN, which leaves that axis without an
        // intrinsic size.
        float widthValue = width > 0 ? width : Float.NaN;
        int height = sized.a();
        if (height > 0) {
            heightValue = height;
        }
        return (Float.floatToRawIntBits(heightValue) & 4294967295L) | ((long) Float.floatToRawIntBits(widthValue) << 32);
    }

    @Override
    public void i(y1.d_2 workProgressUpdater) {
        o_2 sized = this.size;
        int width = sized.b();
        float scaleY = 1.0f;
        // A 200x100 draw area over width 100 and height 50 gives a scale of 2 on each axis; a
        // non-positive dimension keeps a scale of 1.
        float scaleX = width > 0 ? Float.intBitsToFloat((int) (workProgressUpdater.d() >> 32)) / width : 1.0f;
        int height = sized.a();
        if (height > 0) {
            scaleY = Float.intBitsToFloat((int) (workProgressUpdater.d() & 4294967295L)) / height;
        }
        f_2 drawContext = workProgressUpdater.d0();
        long savedSize = drawContext.A();
        drawContext.q().h();
        try {
            ((b2_2) drawContext.c).D(scaleX, scaleY, 0L);
            sized.d(d_2.a(workProgressUpdater.d0().q()));
        } finally {
            // Runs in finally, so the draw context is reset with the saved size even if drawing
            // throws.
            LayoutUtils.resetPosition(drawContext, savedSize);
        }
    }
}
