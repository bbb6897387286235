/*
 * A Drawable that delegates to a target chosen by kind. Kind 0 draws a Renderable, and any other
 * kind paints an ActionBarContainer's backgrounds. getOutline copies the outline from the
 * container's split or main background only for kind 1; other kinds use Drawable's default. Alpha
 * and color-filter calls are ignored, and getOpacity always returns 0, which PixelFormat names
 * UNKNOWN.
 */
package app.jobs;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

public final class WrapperDrawable extends Drawable {

    public final int kind;
    public final Object target;

    public WrapperDrawable(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void draw(Canvas canvas) {
        switch (this.kind) {
            case 0:
                ((Renderable) target).draw(canvas);
                break;
            default:
                ActionBarContainer container = (ActionBarContainer) target;
                // In split mode, only the split background is drawn; if it is null, nothing is
                // drawn.
                if (container.mIsSplit) {
                    Drawable drawable = container.mSplitBackground;
                    if (drawable != null) {
                        drawable.draw(canvas);
                        break;
                    }
                } else {
                    // The main background is drawn first, so the stacked background paints over
                    // it.
                    Drawable drawable2 = container.mBackground;
                    if (drawable2 != null) {
                        drawable2.draw(canvas);
                    }
                    Drawable drawable3 = container.mStackedBackground;
                    // The stacked background is drawn only when it exists and the container is
                    // marked stacked.
                    if (drawable3 != null && container.mIsStacked) {
                        drawable3.draw(canvas);
                    }
                }
                break;
        }
    }

    @Override
    public final int getOpacity() {
        switch (this.kind) {
            case 0:
                return 0;
        }
        return 0;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }


    @Override
    public void getOutline(Outline outline) {
        switch (this.kind) {
            case 1:
                ActionBarContainer container = (ActionBarContainer) this.target;
                if (container.mIsSplit) {
                    // The split outline is used only when a split background exists; otherwise the
                    // outline is left unchanged.
                    if (container.mSplitBackground != null) {
                        container.mSplitBackground.getOutline(outline);
                    }
                }
                else {
                    Drawable drawable2 = container.mBackground;
                    if (drawable2 != null) {
                        drawable2.getOutline(outline);
                    }
                }
                break;
            default:
                super.getOutline(outline);
                break;
        }
    }
}
