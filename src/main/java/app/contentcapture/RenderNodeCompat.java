/*
 * Creates a render node named Compose and sets its bounds in pixels; RenderNode exists only from
 * API 29.
 */
package app.contentcapture;

import android.graphics.RenderNode;

public final class RenderNodeCompat {
   public static RenderNode createRenderNode() {
      return new RenderNode("Compose");
   }

   public static void setNodePosition(RenderNode node, int left, int top, int right, int bottom) {
      node.setPosition(left, top, right, bottom);
   }
}
