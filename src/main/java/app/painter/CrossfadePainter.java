/*
 * Crossfades between two painters over durationMs, scaling each by contentScale and centring it in
 * the draw area. The first constructor painter is held in currentPainter and fades out, while the
 * second, held in start, fades in. Timing begins at the first draw, and each unfinished draw bumps
 * recomposeTrigger. Once the elapsed time reaches the duration, currentPainter is dropped and only
 * start is drawn, at the set alpha.
 */
package app.painter;

import b1.m1_2;

import b2.c_2;

import kotlin.ranges.RangesKt;
import kotlin.time.Duration;
import kotlin.time.TimeMark;
import kotlin.time.TimeSource;

import m2.d0_2;
import m2.m_2;

import animation.b2_2;

import v1.d_2;

public final class CrossfadePainter extends c_2 {
    public TimeMark startMark;
    public float alpha;
    public boolean finished;
    public final m_2 contentScale;
    public final long durationMs;
    public final boolean reverse;
    public final TimeSource timeSource;
    public final long intrinsicSize;
    public w1.m_2 colorFilter;
    public c_2 currentPainter;
    public final c_2 start;
    public final m1_2 recomposeTrigger = new m1_2(0);

    // 9205357640488583168L marks an unspecified size.
    public CrossfadePainter(c_2 painter, c_2 painter2, m_2 scale, long durationMs, boolean reverse, boolean preferExistingSize) {
        TimeSource timeSource = TimeSource.Monotonic.INSTANCE;
        this.start = painter2;
        this.contentScale = scale;
        this.durationMs = durationMs;
        this.timeSource = timeSource;
        this.reverse = reverse;
        this.alpha = 1.0f;
        this.currentPainter = painter;
        // A missing painter contributes size 0, which counts as specified here rather than as the
        // unspecified marker.
        long startSize = painter != null ? painter.h() : 0L;
        long endSize = painter2 != null ? painter2.h() : 0L;
        boolean hasStartSize = startSize != 9205357640488583168L;
        boolean hasEndSize = endSize != 9205357640488583168L;
        // With preferExistingSize, the end size wins when specified, then the start size; if
        // neither is specified, the general rule below yields unspecified.
        if (preferExistingSize) {
            if (hasEndSize) {
                startSize = endSize;
                this.intrinsicSize = startSize;
                return;
            }
            if (hasStartSize) {
                this.intrinsicSize = startSize;
                return;
            }
        }
        if (!hasStartSize || !hasEndSize) {
            startSize = 9205357640488583168L;
        } else {
            // Sizes pack width in the high 32 bits and height in the low 32 bits as float bits.
            // The result is the per-axis maximum, so 100x50 and 80x120 give 100x120.
            float maxWidth = Math.max(Float.intBitsToFloat((int) (startSize >> 32)), Float.intBitsToFloat((int) (endSize >> 32)));
            float maxHeight = Math.max(Float.intBitsToFloat((int) (startSize & 4294967295L)), Float.intBitsToFloat((int) (endSize & 4294967295L)));
            startSize = (Float.floatToRawIntBits(maxHeight) & 4294967295L) | ((long) Float.floatToRawIntBits(maxWidth) << 32);
        }
        this.intrinsicSize = startSize;
    }

    @Override
    public boolean d(float alpha) {
        this.alpha = alpha;
        return true;
    }

    @Override
    public boolean e(w1.m_2 colorFilterSpec) {
        this.colorFilter = colorFilterSpec;
        return true;
    }

    @Override
    public long h() {
        return this.intrinsicSize;
    }

    @Override
    public void i(y1.d_2 workProgressUpdater) {
        if (this.finished) {
            c_2 painter = this.start;
            drawPainter(workProgressUpdater, painter, this.alpha);
            return;
        }
        TimeMark mark = this.startMark;
        if (mark == null) {
            mark = this.timeSource.markNow();
            this.startMark = mark;
        }
        // fraction is elapsed milliseconds over the duration, so 150 ms into a 300 ms fade gives
        // 0.5; progress clamps it to the range 0 to 1.
        float fraction = (time.Durations.elapsedMillis(mark) * 1.0f) / time.Durations.wholeMillis(this.durationMs);
        float progress = RangesKt.coerceIn(fraction, 0.0f, 1.0f);
        float f = this.alpha;
        // In reverse mode the outgoing painter fades as alpha times (1 - progress); otherwise it
        // stays at full alpha beneath the incoming one.
        if (this.reverse) {
            f = this.alpha - progress * this.alpha;
        }
        this.finished = fraction >= 1.0f;
        c_2 painter2 = this.currentPainter;
        drawPainter(workProgressUpdater, painter2, f);
        c_2 painter3 = this.start;
        drawPainter(workProgressUpdater, painter3, progress * this.alpha);
        if (!this.finished) {
            m1_2 counterState = this.recomposeTrigger;
            counterState.h(counterState.g() + 1);
            return;
        }
        // After the last transition frame the outgoing painter is released, and later draws take
        // the finished shortcut at the top.
        this.currentPainter = null;
    }

    public final void drawPainter(y1.d_2 workProgressUpdater, c_2 painter, float f) {
        if (painter == null || f <= 0.0f) {
            return;
        }
        long size = workProgressUpdater.d();
        long intrinsicSize = painter.h();
        long drawSize = size;
        // Content scaling applies only when both the painter's intrinsic size and the draw area
        // are specified and pass the d_2.e check; otherwise the painter gets the whole area.
        if (intrinsicSize != 9205357640488583168L && !d_2.e(intrinsicSize) && size != 9205357640488583168L && !d_2.e(size)) {
            drawSize = d0_2.n(intrinsicSize, this.contentScale.a(intrinsicSize, size));
        }
        if (size == 9205357640488583168L || d_2.e(size)) {
            painter.g(workProgressUpdater, drawSize, f, this.colorFilter);
            return;
        }
        // The insets centre the drawn size: a 200x100 area with a 100x100 draw size gives insetX
        // 50 and insetY 0.
        float insetX = (Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (drawSize >> 32))) / 2;
        float insetY = (Float.intBitsToFloat((int) (size & 4294967295L)) - Float.intBitsToFloat((int) (drawSize & 4294967295L))) / 2;
        ((b2_2) workProgressUpdater.d0().c).x(insetX, insetY, insetX, insetY);
        try {
            painter.g(workProgressUpdater, drawSize, f, this.colorFilter);
        } finally {
            b2_2 transform = (b2_2) workProgressUpdater.d0().c;
            transform.x(-insetX, -insetY, -insetX, -insetY);
        }
    }
}
