/*
 * Scales size by factor and feeds the result to two calls on the path.
 */
package app.ui.common;

public final class ArcEdgeOperation extends u0.b_2 {
    @Override
    public final void g(ObjectFlowContinuation3 path, float factor, float size) {
        float scaled = size * factor;
        path.d(scaled, 180.0f, 90.0f);
        double scaledSize = scaled;
        // sin 90° is 1 and sin 0° is 0, so this passes (scaled, 0). For example, size 40 and
        // factor 0.5 give c(20, 0).
        path.c((float) (Math.sin(Math.toRadians(90.0f)) * scaledSize), (float) (Math.sin(Math.toRadians(0.0f)) * scaledSize));
    }
}
