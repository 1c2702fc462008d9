/*
 * Animator listener that holds a show flag and an a_2 value, both fixed at construction, for its
 * start and end callbacks. Of the constructor's three arguments, only the last two are stored.
 */
package fab.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.a_2;
import com.google.android.material.floatingactionbutton.b_2;

public final class FabAnimatorListener extends AnimatorListenerAdapter {
    public final boolean show;
    public final a_2 button;

    public FabAnimatorListener(b_2 fabImpl, boolean show, a_2 button) {
        this.show = show;
        this.button = button;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        throw null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        throw null;
    }

}
