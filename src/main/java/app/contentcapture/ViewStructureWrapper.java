/*
 * Holds a single ViewStructure in a final field, set once at construction.
 */
package app.contentcapture;

import android.view.ViewStructure;

public final class ViewStructureWrapper {
   public final ViewStructure structure;

   public ViewStructureWrapper(ViewStructure structure) {
      this.structure = structure;
   }
}
