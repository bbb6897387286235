package androidx.appcompat.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.ViewPropertyAnimator;
import android.view.ViewGroup;

/**
 * Stand-in for appcompat's ActionBarOverlayLayout (not on Maven Central), under its R8 member names:
 * e the action bar's top container, N the running hide/show animation, O its listener (which
 * forgets the animation when it ends), b() halts that animation.
 */
public class ActionBarOverlayLayout extends ViewGroup {
    public ActionBarContainer e;
    public ViewPropertyAnimator N;
    public final Animator.AnimatorListener O = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            N = null;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            N = null;
        }
    };

    public ActionBarOverlayLayout(Context context) {
        super(context);
        this.e = new ActionBarContainer(context);
    }

    /** Halts the action bar's hide/show animation. */
    public final void b() {
        ViewPropertyAnimator animator = this.N;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {}
}
