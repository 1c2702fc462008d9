/*
 * Applies each animated Integer as the navigation bar's background color. It is paired with an
 * ArgbEvaluator animator, which blends packed ARGB ints channel by channel; animateBackgroundColor
 * sets this up.
 */
package app.navigation;

import android.animation.ValueAnimator;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public final class BackgroundColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
   public final AHBottomNavigation navigation;

   public BackgroundColorUpdateListener(AHBottomNavigation navigation) {
      this.navigation = navigation;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      int color = (Integer)animator.getAnimatedValue();
      this.navigation.setBackgroundColor(color);
   }
}
