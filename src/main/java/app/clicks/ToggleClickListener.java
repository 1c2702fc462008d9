package app.clicks;

import android.view.View;

import app.reports.ReportItem;

public final class ToggleClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final ReportsSectionHolder owner;
    public final ReportItem clickData;

    public ToggleClickListener(boolean enabled, ReportsSectionHolder owner, ReportItem clickData) {
        this.enabled = enabled;
        this.owner = owner;
        this.clickData = clickData;
    }

    @Override
    public final void onClick(View it) {
        ReportsSectionHolder holder = this.owner;
        ReportItem item = clickData;
        // Clicks do nothing while enabled is true; only when false is the item's uuid passed to
        // the owner.
        if (enabled) return;
        holder.getOnReportClick().invoke(item.getUuid());
    }
}
