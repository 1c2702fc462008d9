/*
 * Starts the 150 ms value animators for the bottom navigation: icon tint, text size, text color,
 * top margin and bar background. Each method builds a ValueAnimator from a start and an end value,
 * attaches a listener that writes the current value onto the view, and starts it at once. None of
 * them returns the animator. Color animations use ArgbEvaluator, so the alpha, red, green and blue
 * channels blend separately instead of the raw int being interpolated.
 */
package app.navigation;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public final class NavAnimationHelper {
   /**
    * With forceTint, clears any existing filter and sets an SRC_IN filter, which paints every
    * non-transparent pixel in color. Otherwise it calls setTint on the mutated instance and
    * returns that instance, which callers must use; because it is mutated, the change does not
    * reach drawables that share the same constant state.
    */
   public static Drawable tintDrawable(Drawable drawable, int color, boolean forceTint) {
      if (forceTint) {
         drawable.clearColorFilter();
         drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
         drawable.invalidateSelf();
         return drawable;
      } else {
         drawable = drawable.mutate();
         drawable.setTint(color);
         return drawable;
      }
   }

   /**
    * Does nothing unless forceTint is true. When it is, the tint moves frame by frame from
    * fromColor to toColor.
    */
   public static void animateIconTint(Drawable drawable, ImageView view, int fromColor, int toColor, boolean forceTint) {
      if (forceTint) {
         ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{fromColor, toColor});
         animator.setDuration(150L);
         animator.addUpdateListener(new IconTintUpdateListener(view, drawable, forceTint));
         animator.start();
      }

   }

   /**
    * Sizes are raw pixels passed with COMPLEX_UNIT_PX, so going from 14 to 18 means 14 to 18 px,
    * not sp.
    */
   public static void animateTextSize(TextView view, int from, int to) {
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{(float)from, (float)to});
      animator.setDuration(150L);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public final void onAnimationUpdate(ValueAnimator update) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (Float)update.getAnimatedValue());
         }
      });
      animator.start();
   }

   public static void animateTextColor(TextView view, int fromColor, int toColor) {
      ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{fromColor, toColor});
      animator.setDuration(150L);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public final void onAnimationUpdate(ValueAnimator update) {
            int color = (Integer)update.getAnimatedValue();
            view.setTextColor(color);
         }
      });
      animator.start();
   }

   public static void animateTopMargin(View view, int from, int to) {
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{(float)from, (float)to});
      animator.setDuration(150L);
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public final void onAnimationUpdate(ValueAnimator update) {
            float margin = (Float)update.getAnimatedValue();
            View target = view;
            // Skipped when the layout params have no margins. The Float is truncated, so 7.6 sets
            // a top margin of 7.
            if (target.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
               ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)target.getLayoutParams();
               params.setMargins(params.leftMargin, (int)margin, params.rightMargin, params.bottomMargin);
               target.requestLayout();
            }

         }
      });
      animator.start();
   }

   public static void animateBackgroundColor(AHBottomNavigation navigation, int fromColor, int toColor) {
      ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{fromColor, toColor});
      animator.setDuration(150L);
      animator.addUpdateListener(new BackgroundColorUpdateListener(navigation));
      animator.start();
   }
}
