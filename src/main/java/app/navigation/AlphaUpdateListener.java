/*
 * Copies each animated value onto a text view's alpha. The animator must produce Float values, or
 * the cast throws ClassCastException.
 */
package app.navigation;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final TextView view;

   public AlphaUpdateListener(TextView view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float alpha = (Float)animator.getAnimatedValue();
      this.view.setAlpha(alpha);
   }
}
