/*
 * Click listener bound to one item position. Each click calls the navigation's c method with that
 * position, whichever view was clicked.
 */
package app.navigation;

import android.view.View;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

public final class NavItemClickListener implements View.OnClickListener {
   public final AHBottomNavigation navigation;
   public final int position;

   public NavItemClickListener(AHBottomNavigation navigation, int position) {
      this.navigation = navigation;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int ignored = AHBottomNavigation.S;
      this.navigation.c(this.position);
   }
}
