/*
 * Adapts a callback to a view click listener. The constructor that is called records the
 * callback's type in the action field, and onClick casts the stored LambdaBase back to that type
 * before invoking it.
 */
package app.clicks;

import android.view.View;

import functions.Action;

import runtime.support.LambdaBase;

public final class InvokeClickListener implements View.OnClickListener {
    // 0 runs the callback as an OnButtonClick, any other value as an Action
    public final int action;
    public final LambdaBase callback;

    public InvokeClickListener(Action listener) {
        action = 1;
        // The cast throws ClassCastException for an Action that is not a LambdaBase.
        this.callback = (LambdaBase) listener;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                OnButtonClick onButtonClick = (OnButtonClick) this.callback;
                onButtonClick.invoke();
                return;
            default:
                Action action = (Action) this.callback;
                action.invoke();
        }
    }

    public InvokeClickListener(OnButtonClick listener) {
        action = 0;
        this.callback = listener;
    }
}
