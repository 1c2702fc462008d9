package app.clicks;

import android.view.View;

import app.reports.ReportItem;

public final class ToggleClickListener implements View.OnClickListener {
    public final boolean isProcessing;
    public final ReportsSectionHolder owner;
    public final ReportItem clickData;

    public ToggleClickListener(boolean isProcessing, ReportsSectionHolder owner, ReportItem clickData) {
        this.isProcessing = isProcessing;
        this.owner = owner;
        this.clickData = clickData;
    }

    @Override
    public final void onClick(View it) {
        ReportsSectionHolder holder = this.owner;
        ReportItem item = clickData;
        // Clicks do nothing while isProcessing is true; only otherwise is the item's uuid passed to
        // the owner.
        if (isProcessing) return;
        holder.getOnReportClick().invoke(item.getUuid());
    }
}
