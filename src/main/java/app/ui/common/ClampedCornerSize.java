/*
 * Gives a fixed corner radius limited to half the smaller side of the bounds, with equality based
 * on the radius value.
 */
package app.ui.common;

import android.graphics.RectF;

import java.util.Arrays;

public final class ClampedCornerSize implements AllDebridState {
    public final float radius;

    public ClampedCornerSize(float radius) {
        this.radius = radius;
    }

    @Override
    public final float getCornerRadius(RectF bounds) {
        float min = Math.min(bounds.width() / 2.0f, bounds.height() / 2.0f);
        float size = this.radius;
        // A negative radius gives 0; otherwise the result is capped. For example, bounds 100×40
        // and radius 30 give min(50, 20) = 20.
        if (size < 0.0f) {
            return 0.0f;
        }
        return size > min ? min : size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ClampedCornerSize) {
            return this.radius == ((ClampedCornerSize) obj).radius;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.radius)});
    }
}
