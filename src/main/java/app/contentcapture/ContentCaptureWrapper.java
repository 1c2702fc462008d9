/*
 * Pairs a content capture session with its host view so that virtual child ids can be turned into
 * autofill ids, and routes session calls through the static helpers in ContentCaptureApi. The
 * session is stored as Object and cast back on use, so the field's type names no class that exists
 * only from API 29.
 */
package app.contentcapture;

import android.os.Build;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public final class ContentCaptureWrapper {
   public final Object session;
   public final View view;

   public ContentCaptureWrapper(ContentCaptureSession session, View view) {
      this.session = session;
      this.view = view;
   }

   /**
    * On API 29 and above, builds the child's id from the view's own autofill id plus virtualId.
    * Below 29 it returns null, which callers must handle.
    */
   public final AutofillId autofillIdFor(long virtualId) {
      if (Build.VERSION.SDK_INT >= 29) {
         return ContentCaptureApi.newAutofillId((ContentCaptureSession)this.session, this.view.getAutofillId(), virtualId);
      } else {
         return null;
      }
   }

   /**
    * Direct pass-throughs to ContentCaptureSession, a class the platform has only from API 29.
    */
   public static final class ContentCaptureApi {
      public static AutofillId newAutofillId(ContentCaptureSession session, AutofillId parentId, long virtualId) {
         return session.newAutofillId(parentId, virtualId);
      }

      public static ViewStructure newVirtualViewStructure(ContentCaptureSession session, AutofillId parentId, long virtualId) {
         return session.newVirtualViewStructure(parentId, virtualId);
      }

      public static void notifyViewAppeared(ContentCaptureSession session, ViewStructure structure) {
         session.notifyViewAppeared(structure);
      }

      public static void notifyViewDisappeared(ContentCaptureSession session, AutofillId id) {
         session.notifyViewDisappeared(id);
      }

      public static void notifyViewTextChanged(ContentCaptureSession session, AutofillId id, String text) {
         session.notifyViewTextChanged(id, text);
      }

      public static void notifyViewsDisappeared(ContentCaptureSession session, AutofillId parentId, long[] virtualIds) {
         session.notifyViewsDisappeared(parentId, virtualIds);
      }
   }
}
