/*
 * Pairs a label resource id with an icon resource id and loads the icon drawable.
 */
package app.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import compose.support.ComposeUtils;

public final class NavItemIcon {
   public final int labelRes;
   public final int iconRes;

   public NavItemIcon(int labelRes, int iconRes) {
      this.labelRes = labelRes;
      this.iconRes = iconRes;
   }

   /**
    * Tries ComposeUtils.getDrawable first. If that throws Resources.NotFoundException, it falls
    * back to Context.getDrawable with the same id, which throws the same exception for an unknown
    * id.
    */
   public final Drawable loadIcon(Context context) {
      int iconRes = this.iconRes;

      Drawable drawable;
      try {
         drawable = ComposeUtils.getDrawable(context, iconRes);
      } catch (Resources.NotFoundException e) {
         drawable = context.getDrawable(iconRes);
      }

      return drawable;
   }
}
