/*
 * Starts a slide animation of the layout's e view when run. Mode 0 moves it to translationY 0, and
 * any other mode moves it up by its own height. Both modes first call the layout's b, then attach
 * listener O and keep the animator in N.
 */
package app.widget;

import android.view.ViewPropertyAnimator;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class OverlayAnimator implements Runnable {
   public final int mode;
   public final ActionBarOverlayLayout layout;

   public OverlayAnimator(ActionBarOverlayLayout layout, int mode) {
      this.mode = mode;
      this.layout = layout;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         // slide the bar back to its resting position
         ActionBarOverlayLayout container = this.layout;
         container.b();
         ViewPropertyAnimator animator = container.e.animate().translationY(0.0F).setListener(container.O);
         container.N = animator;
         break;
      default:
         // slide the bar up by its own height
         container = this.layout;
         container.b();
         // Height is read when run executes, e.g. a 56-pixel view goes to -56; a view not yet laid
         // out has height 0 and is sent to 0.
         animator = container.e.animate().translationY(-container.e.getHeight()).setListener(container.O);
         container.N = animator;
      }

   }
}
