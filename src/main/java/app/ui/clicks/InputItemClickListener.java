/*
 * Forwards a click on an input container row to the holder's onClick callback, passing the current
 * item's hint; the clicked view itself is ignored.
 */
package app.ui.clicks;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItem;
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerViewHolder;

public final class InputItemClickListener implements View.OnClickListener {
    public final InputTextContainerViewHolder holder;

    public InputItemClickListener(InputTextContainerViewHolder inputTextContainerViewHolder) {
        this.holder = inputTextContainerViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        InputTextContainerViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(viewHolder, "this$0");
        // The item and its hint are read at click time, so a rebound holder reports its latest
        // item, and a null hint is passed on as null.
        Integer num = ((InputTextContainerItem) viewHolder.getItem()).getHint();
        ((Function1) viewHolder.getOnClick()).invoke(num);
    }
}
