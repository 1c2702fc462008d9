/*
 * Sets each animated Float as the text view's size. Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the
 * values are raw pixels, not sp.
 */
package app.navigation;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class TextSizeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final TextView view;

   public TextSizeUpdateListener(TextView view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float size = (Float)animator.getAnimatedValue();
      this.view.setTextSize(0, size);
   }
}
