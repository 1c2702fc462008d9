/*
 * Handles toolbar menu clicks on the report screen, using the report link response captured at
 * construction. The download item opens the download URL through the holder's custom tab launcher,
 * using the activity found from the holder's context. The share item builds a plain-text SEND
 * intent with the web report URL and a VIN-based subject, then starts it through a chooser. After
 * each of these two actions, a tracking event carrying the report UUID is dispatched to the view
 * model.
 */
package app.report2;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.logging.ThemeAttributes;
import kotlin.jvm.internal.Intrinsics;
import report.viewmodel.ReportViewModel;
import report.ReportEvent;

import ru.dalvenix.R;
import ru.dalvenix.network.data.reports.GetReportLinkResponse;

public final class ReportMenuListener implements Toolbar.OnMenuItemClickListener {
    public final ReportViewHolder holder;
    public final GetReportLinkResponse reportData;

    public ReportMenuListener(ReportViewHolder reportViewHolder, GetReportLinkResponse getReportLinkResponse) {
        this.holder = reportViewHolder;
        this.reportData = getReportLinkResponse;
    }

    @Override // androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        ReportViewHolder reportViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(reportViewHolder, "this$0");
        GetReportLinkResponse getReportLinkResponse = this.reportData;
        Intrinsics.checkNotNullParameter(getReportLinkResponse, "$reportData");
        int itemId = menuItem.getItemId();
        ReportViewModel store = reportViewHolder.viewModel;
        Context context = reportViewHolder.context;
        if (itemId == R.id.report_menu_download) {
            String downloadUrl = getReportLinkResponse.getSharingData().getDownloadUrl();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            // The launcher needs an activity, so findActivity resolves one from the holder's
            // context before the URL is opened.
            reportViewHolder.customTabLauncher.openUrl(downloadUrl, ThemeAttributes.INSTANCE.findActivity(context), EmptyAction.INSTANCE);
            store.dispatch(new ReportEvent.TrackDownloadFile(getReportLinkResponse.getUuid()));
        } else if (itemId == R.id.report_menu_share) {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.TEXT", getReportLinkResponse.getSharingData().getWebReportUrl());
            // The subject resource is formatted with the report's VIN as its argument.
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.report_share_subject, getReportLinkResponse.getVin()));
            // createChooser shows the system share sheet rather than handing the intent straight
            // to one default app.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.report_share_chooser)));
            store.dispatch(new ReportEvent.TrackShareLink(getReportLinkResponse.getUuid()));
        }
        // Any other item id skips both branches, yet true is still returned, so every click counts
        // as consumed.
        return true;
    }
}
