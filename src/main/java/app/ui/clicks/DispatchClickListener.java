/*
 * Serves two kinds of click target, chosen by an int. With kind 0, target is a
 * LegacyInputTextContainerViewHolder whose onClick callback receives 0. With any other kind,
 * target is a Function0 that is invoked as a back-click handler. The kind and the target must
 * match when the listener is built; otherwise the cast throws ClassCastException at click time.
 */
package app.ui.clicks;

import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import ru.dalvenix.common.view.ToolbarView;
import ru.dalvenix.items.Inputitemcontainer.InputTextContainerItemLegacy;
import ru.dalvenix.items.Inputitemcontainer.LegacyInputTextContainerViewHolder;

public final class DispatchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (kind) {
            case  0: {
                LegacyInputTextContainerViewHolder viewHolder = (LegacyInputTextContainerViewHolder) target;

                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                InputTextContainerItemLegacy item = viewHolder.getItem();
                // Passes the fixed argument 0 rather than anything taken from the clicked view.
                viewHolder.getOnClick().invoke(Integer.valueOf(0));
                break;
            }

            default: {
                // Reading the constant refers to ToolbarView, whose back click this case serves.
                int classInit = ToolbarView.DEFAULT_STYLE;
                Function0 onBackClick = (Function0) target;
                Intrinsics.checkNotNullParameter(onBackClick, "$onBackClick");
                onBackClick.invoke();
                break;
            }
        }
    }
}
