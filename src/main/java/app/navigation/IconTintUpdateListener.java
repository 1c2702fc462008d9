/*
 * On each frame, re-tints the same drawable with the animated color through
 * NavAnimationHelper.tintDrawable and puts the result back on the image view.
 */
package app.navigation;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class IconTintUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final ImageView view;
   public final Drawable drawable;
   /**
    * Passed to tintDrawable: true applies an SRC_IN color filter, and false calls setTint on a
    * mutated drawable.
    */
   public final boolean forceTint;

   public IconTintUpdateListener(ImageView view, Drawable drawable, boolean forceTint) {
      this.view = view;
      this.drawable = drawable;
      this.forceTint = forceTint;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int color = (Integer)animator.getAnimatedValue();
      Drawable tinted = NavAnimationHelper.tintDrawable(this.drawable, color, this.forceTint);
      ImageView target = this.view;
      target.setImageDrawable(tinted);
      // Requests a new layout after the drawable is swapped on each frame.
      target.requestLayout();
   }
}
