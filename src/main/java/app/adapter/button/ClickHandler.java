/*
 * Click listener that runs one of two behaviours chosen by the constructor through mode. For a
 * button view holder it passes the current item's button type to the holder's click callback. For
 * a plain action it invokes that action with no arguments.
 */
package app.adapter.button;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ui.button.ButtonItem;

public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int mode;

    public ClickHandler(Function0 action) {
        this.mode = 1;
        this.target = action;
    }

    public ClickHandler(ButtonViewHolder holder) {
        this.mode = 0;
        this.target = holder;
    }

    @Override
    public void onClick(View view) {
        // Mode 0 is set only by the holder constructor, so the cast below matches; every other
        // mode came from the action constructor.
        switch (this.mode) {
            case 0: {
                ButtonViewHolder holder = (ButtonViewHolder) this.target;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                // Clicks are ignored while the item reports loading, so the callback is not
                // invoked then.
                if (!holder.getItem().getLoading()) {
                    Function1 function1 = (Function1) holder.getOnButtonClick();
                    ButtonItem item = holder.getItem();
                    function1.invoke(item.getButtonType());
                }
                return;
            }
            default:
                ((Function0) this.target).invoke();
        }
    }
}
