/*
 * Marks a view as important for content capture; 1 is the platform's yes value.
 */
package app.contentcapture;

import android.view.View;

public final class ImportantForCaptureHelper {
   public static void markImportantForCapture(View view) {
      view.setImportantForContentCapture(1);
   }
}
