/*
 * Animator listener that holds a show flag and an a_2 value fixed at construction. It also records
 * in cancelled whether the animation was cancelled, because Android calls onAnimationEnd after
 * onAnimationCancel as well.
 */
package fab.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.floatingactionbutton.a_2;
import com.google.android.material.floatingactionbutton.b_2;

public final class FabCancelAwareListener extends AnimatorListenerAdapter {
    public final boolean show;
    public final a_2 button;
    /**
     * Starts false and is only ever set to true; nothing resets it between runs.
     */
    public boolean cancelled;

    public FabCancelAwareListener(b_2 fabImpl, boolean show, a_2 button) {
        this.show = show;
        this.button = button;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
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
