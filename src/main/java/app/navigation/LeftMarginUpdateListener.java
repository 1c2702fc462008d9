/*
 * Moves a text view sideways by writing each animated Float into its left margin and requesting a
 * layout; the other three margins are kept.
 */
package app.navigation;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.TextView;

public final class LeftMarginUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final TextView view;

   public LeftMarginUpdateListener(TextView view) {
      this.view = view;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      float margin = (Float)animator.getAnimatedValue();
      TextView target = this.view;
      // Views whose layout params carry no margins are left unchanged. The value is truncated
      // toward zero, so 12.9 becomes 12.
      if (target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
         ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)target.getLayoutParams();
         params.setMargins((int)margin, params.topMargin, params.rightMargin, params.bottomMargin);
         target.requestLayout();
      }

   }
}
