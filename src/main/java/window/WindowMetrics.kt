package window

import android.graphics.Rect
import geometry.Bounds

/**
 *  [WindowMetrics] is a class holding metrics of
 *  a window: the boundary [bounds] and the [density].
 *
 * `WindowMetrics` is a model class, thus two instances holding the same metrics
 * will be regarded as equal.
 */
public class WindowMetrics(@JvmField val bounds: Bounds, @JvmField val density: Float) {

    public constructor(rect: Rect, density: Float) : this(Bounds(rect), density)

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a base instance,
        // even when both hold the same metrics.
        if (javaClass != other?.javaClass) return false

        other as WindowMetrics

        if (bounds != other.bounds) return false

        return density == other.density
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        // The hash is built from the same two fields equals compares.
        result = 31 * result + density.hashCode()
        return result
    }
}
