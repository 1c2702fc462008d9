/*
 * Pre-draw listener whose constructor takes a b_2 value but keeps nothing. onPreDraw's boolean
 * result tells Android whether the pending frame goes ahead.
 */
package fab.animation;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.b_2;

public final class FabPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public FabPreDrawListener(b_2 fabImpl) {
    }

    @Override
    public final boolean onPreDraw() {
        throw null;
    }

}
