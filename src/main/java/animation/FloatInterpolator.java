/*
 * A float-valued animation spec: interpolate packs its three inputs into a long with encodeVector,
 * then passes that long and the same inputs to computeValue. createConverter wraps this spec in a
 * FloatConverter.
 */
package animation;

import converter.FloatConverter;

public interface FloatInterpolator extends VectorizableSpec {

    @Override
    default VectorizedSpec createConverter(ValueConverter v) {
        return new FloatConverter(this);
    }

    default float interpolate(float f, float f2, float f3) {
        return computeValue(encodeVector(f, f2, f3), f, f2, f3);
    }

    float computeValue(long j, float f, float f2, float f3);

    long encodeVector(float f, float f2, float f3);

    float computeVelocity(long j, float f, float f2, float f3);
}
