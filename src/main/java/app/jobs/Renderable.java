/*
 * Something that draws to a Canvas and reports its size, duration and readiness.
 */
package app.jobs;

import android.graphics.Canvas;

public interface Renderable {
    void draw(Canvas canvas);

    long getDuration();

    int getHeight();

    int getWidth();

    boolean isReady();
}
