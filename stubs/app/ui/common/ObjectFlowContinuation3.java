// Stand-in for Material Components' ShapePath under the name app.ui.common.ObjectFlowContinuation3:
// d resets the path to start at (0, startY) with the shadow's start and sweep angles, c draws a line
// to (x, y). It keeps the start and the current end point.
package app.ui.common;

public final class ObjectFlowContinuation3 {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public float shadowStartAngle;
    public float shadowSweepAngle;

    public void d(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startX = 0.0f;
        this.startY = startY;
        this.endX = 0.0f;
        this.endY = startY;
        this.shadowStartAngle = shadowStartAngle;
        this.shadowSweepAngle = shadowSweepAngle;
    }

    public void c(float x, float y) {
        this.endX = x;
        this.endY = y;
    }
}
