/*
 * Animates a view's width by writing each animated Float frame into its layout params.
 */
package app.navigation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class WidthUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final View view;

   public WidthUpdateListener(View view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      View target = this.view;
      ViewGroup.LayoutParams params = target.getLayoutParams();
      // Rounded to the nearest pixel, so 120.5 gives 121 and 120.4 gives 120.
      int width = Math.round((Float)animator.getAnimatedValue());
      params.width = width;
      // Goes through setLayoutParams so that the view lays out again with the new width.
      target.setLayoutParams(params);
   }
}
