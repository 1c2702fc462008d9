/*
 * A fixed table of nine attribute resource ids.
 */
package app.navigation;

public final class NavAttributes {
   public static final int[] attributeIds = new int[]{2130968578, 2130969855, 2130969856, 2130969857, 2130970495, 2130972238, 2130973843, 2130974178, 2130974894};
}
