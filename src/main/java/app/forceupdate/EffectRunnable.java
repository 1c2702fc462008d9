/*
 * Packs up to three captured objects with an integer selector, so one Runnable class carries two
 * unrelated deferred actions. run() casts the slots back according to kind. Kind 0 shows a modal
 * update dialog over an activity. Any other kind ends a view transition through controller.a and
 * then calls animationInfo.a().
 */
package app.forceupdate;

import android.view.View;

import androidx.fragment.app.DefaultSpecialEffectsController;

import app.ui.base.BaseActivity;
import dialog.Dialogs;
import runtime.support.l_2;
import modal.ModalDialog;

public final class EffectRunnable implements Runnable {
    /**
     * Selects the branch in run(). 0 is the dialog action and every other value falls to the
     * default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * What each object slot holds depends on kind, so callers must pass matching types or run()
     * throws ClassCastException.
     */
    public EffectRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i2 = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i2) {
            // Kind 0 slots: first is the BaseActivity, second the UpdateStatus and third the
            // ForceUpdateChecker. The builder receives all three.
            case 0:
                UpdateStatus updateStatus = (UpdateStatus) obj2;
                ForceUpdateChecker forceUpdateChecker = (ForceUpdateChecker) obj;
                l_2.g(forceUpdateChecker, "this$0");
                int i = ModalDialog.DEFAULT_FLAGS;
                BaseActivity baseActivity = (BaseActivity) obj3;
                Dialogs.show(ModalDialog.Factory.create(baseActivity, new ForceUpdateChecker.UpdateDialogBuilder(updateStatus, forceUpdateChecker, baseActivity)));
                return;
            // Default slots: first is the controller, second the View and third the AnimationInfo.
            default:
                View view = (View) obj2;
                DefaultSpecialEffectsController controller = (DefaultSpecialEffectsController) obj3;
                DefaultSpecialEffectsController.AnimationInfo animationInfo = (DefaultSpecialEffectsController.AnimationInfo) obj;
                l_2.g(controller, "this$0");
                l_2.g(animationInfo, "$animationInfo");
                controller.a.endViewTransition(view);
                animationInfo.a();
                return;
        }
    }
}
