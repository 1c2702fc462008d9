/*
 * Turns off include-pad on a DynamicLayout builder and returns it for chaining.
 */
package app.media;

import android.text.DynamicLayout;

public final class LayoutBuilders {
    public static DynamicLayout.Builder withoutIncludePad(DynamicLayout.Builder builder) {
        return builder.setIncludePad(false);
    }
}
