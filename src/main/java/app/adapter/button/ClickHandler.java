package app.adapter.button;

import android.view.View;

import functions.Action;
import functions.Function1;
import runtime.support.Intrinsics;
import runtime.support.LambdaBase;
import ui.button.ButtonItem;

/**
 * One listener class for two targets. Mode 0 is a button view holder and mode 1 is a plain action.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickHandler(Action action) {
        this.mode = 1;
        this.target = (LambdaBase) action;
    }

    public ClickHandler(ButtonViewHolder holder) {
        this.mode = 0;
        this.target = holder;
    }

    @Override
    public void onClick(View view) {
        switch (this.mode) {
            case 0: {
                ButtonViewHolder holder = (ButtonViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Clicks are ignored while the item shows its loading state.
                if (!holder.getItem().loading) {
                    Function1 function1 = (Function1) holder.onButtonClick;
                    ButtonItem item = holder.getItem();
                    // The holder callback gets the item's buttonType, not the view.
                    function1.invoke(item.buttonType);
                }
                return;
            }
            // Mode 1 and any other value run the action.
            default:
                ((Action) this.target).invoke();
        }
    }
}
