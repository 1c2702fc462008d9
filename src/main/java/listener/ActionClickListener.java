/*
 * Handles a click according to kind. Kind 0 reports the close of an uploading file item to its
 * close callback with the item's id. Any other kind starts a camera capture from the report
 * dialog's help fragment and then dismisses the dialog.
 */
package listener;

import feedback.ReportInfoDialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import help.HelpFragment;

import java.io.File;
import java.util.List;

public final class ActionClickListener implements View.OnClickListener {

    public final Object owner;

    // Selects which action the click performs.
    public final int kind;

    public ActionClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                UploadingFileViewHolder obj = (UploadingFileViewHolder) owner;
                obj.getOnCloseListener().invoke(obj.getItem().getId());
                return;
            default:
                ReportInfoDialog reportDialog = (ReportInfoDialog) owner;
                HelpFragment tempFeatureState = reportDialog.fragment;
                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                // The name carries the current time in milliseconds, so captures taken a
                // millisecond or more apart get different files.
                File photoFile = new File(tempFeatureState.V().getFilesDir(), "Motorlog_Photo_" + System.currentTimeMillis() + ".jpg");
                // The file and its URI are stored on the fragment before the camera starts, so
                // they stay reachable after this listener returns.
                tempFeatureState.photoFile = photoFile;

                Uri photoUri = FileProvider.c(tempFeatureState.U(), "ru.dalvenix.navigation.fileprovider").b(photoFile);
                // The camera app writes the picture to the URI given under the "output" extra.
                intent.putExtra("output", photoUri);
                tempFeatureState.photoUri = photoUri;
                List<ResolveInfo> resInfoList = tempFeatureState.U().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

                // Every activity that can handle the capture intent gets write permission on the
                // URI. This loop reads photoUri, so it must run after photoUri is assigned above;
                // if no activity resolves, the loop does nothing.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    tempFeatureState.U().grantUriPermission(packageName, tempFeatureState.photoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }

                try {
                    // Request code 20 identifies this capture when the result comes back to the
                    // fragment.
                    tempFeatureState.startActivityForResult(intent, 20);
                } catch (ActivityNotFoundException e) {
                    // no camera app can handle the capture intent
                }

                // Runs whether or not the camera started, because a missing camera app is caught
                // and ignored.
                reportDialog.dialog.dismiss();
                return;
        }
    }
}
