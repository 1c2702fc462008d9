/*
 * Listener bound to one item position. On start it colors the navigation's h view with a fixed
 * color resource. On end it applies that color to the whole navigation and makes h transparent
 * again. Cancel and repeat are left empty.
 */
package app.navigation;

import android.animation.Animator;
import android.content.Context;
import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public final class ItemColorAnimatorListener implements Animator.AnimatorListener {
   public final AHBottomNavigation navigation;
   public final int position;

   public ItemColorAnimatorListener(AHBottomNavigation navigation, int position) {
      this.navigation = navigation;
      this.position = position;
   }

   @Override
   public final void onAnimationCancel(Animator animator) {
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      AHBottomNavigation navigation = this.navigation;
      NavItemIcon item = navigation.d.get(this.position);
      Context context = navigation.b;
      // The item is used only for this null check; a null item throws NullPointerException here.
      item.getClass();
      navigation.setBackgroundColor(context.getColor(2131099783));
      // Setting 0, a fully transparent color, lets the navigation's own background show through h.
      navigation.h.setBackgroundColor(0);
   }

   @Override
   public final void onAnimationRepeat(Animator animator) {
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      AHBottomNavigation navigation = this.navigation;
      AHBottomNavigation owner = this.navigation;
      View background = navigation.h;
      NavItemIcon item = owner.d.get(this.position);
      Context context = owner.b;
      item.getClass();
      background.setBackgroundColor(context.getColor(2131099783));
   }
}
