/*
 * Each a(...) call passes ScreenAction.Triggered.INSTANCE to the stored onAction callback, and the
 * incoming argument never reaches the callback.
 */
package app.action;

import actions.ScreenAction;

public final class ActionHandler implements H0.j_2 {
    public final ja.l_2 $onAction;

    public ActionHandler(ja.l_2 onAction) {
        this.$onAction = onAction;
    }

    @Override
    public final void a(H0.i it) {
        ja.l_2 onAction = this.$onAction;
        ka.l_2.g(onAction, "$onAction");
        ka.l_2.g(it, "it");
        onAction.invoke(ScreenAction.Triggered.INSTANCE);
    }
}
