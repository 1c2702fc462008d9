/*
 * Clears any render effect on the view by passing null to setRenderEffect.
 */
package app.compat;

import android.view.View;

public final class RenderEffectCompat {
    public static void clearRenderEffect(View view) {
        view.setRenderEffect(null);
    }
}
