/*
 * Returns the content capture session attached to a view; this view call exists only from API 29.
 */
package app.contentcapture;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentSessionHelper {
   public static ContentCaptureSession contentSessionOf(View view) {
      return view.getContentCaptureSession();
   }
}
