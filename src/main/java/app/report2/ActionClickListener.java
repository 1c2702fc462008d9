/*
 * One click listener class serves four screens, chosen by kind. Kind 0 dispatches a back-pressed
 * event to a report view model. Kind 1 activates a help form's theme container, then runs its
 * theme click callback. Kind 2 runs a full-screen error's button callback. Any other value invokes
 * the target itself as an Action. The single target field holds whatever object the chosen branch
 * casts it to.
 */
package app.report2;

import android.view.View;

import com.fenrozo.android.lib.design.component_container.ComponentContainer;
import com.fenrozo.android.lib.design.list_item.BaseListItem;

import app.ui.helpform.HelpFormViewHolder;
import callback.Action;
import fullscreenerror.ui.FullScreenErrorViewHolder;
import runtime.support.l_2;
import report.ReportEvent;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * kind must match the runtime type of obj. A mismatch only shows up as ClassCastException when
     * the view is clicked.
     */
    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ReportViewHolder reportViewHolder = (ReportViewHolder) obj;
                l_2.g(reportViewHolder, "this$0");
                reportViewHolder.viewModel.dispatch(ReportEvent.OnBackPressed.INSTANCE);
                return;
            case 1:
                HelpFormViewHolder helpFormViewHolder = (HelpFormViewHolder) obj;
                l_2.g(helpFormViewHolder, "this$0");
                ((ComponentContainer) helpFormViewHolder.themeContainer.getValue()).activate();
                // This callback runs only after activate() on the theme container has returned.
                helpFormViewHolder.onThemeClick.invoke();
                return;
            case 2:
                FullScreenErrorViewHolder fullScreenErrorViewHolder = (FullScreenErrorViewHolder) obj;
                l_2.g(fullScreenErrorViewHolder, "this$0");
                fullScreenErrorViewHolder.onButtonClick.invoke();
                return;
            // The default branch treats any kind other than 0, 1 or 2 as an Action.
            default:
                int i2 = BaseListItem.DEFAULT_STYLE;
                Action action = (Action) obj;
                action.invoke();
                return;
        }
    }
}
