/*
 * Wraps a Context to query the PackageManager for application and package info by name, and to
 * tell whether the current binder caller is an instant app.
 */
package compose.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

public final class PackageQuery {
    public final Context context;

    public PackageQuery(Context context) {
        this.context = context;
    }

    public final ApplicationInfo getApplicationInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    // Whether the calling package is an instant app
    public final boolean isInstantApp3() {
        // Binder.getCallingUid() equals the own uid when this process is the caller or no binder
        // call is in progress, so the cached answer applies. Other callers are looked up by uid,
        // and a uid without a package name gives false.
        int callingUid = Binder.getCallingUid();
        int myUid = android.os.Process.myUid();

        if (callingUid == myUid) {
            return ComposeUtils.isInstantApp(context);
        }

        String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());

        if (packageName != null) {
            return context.getPackageManager().isInstantApp(packageName);
        }

        return false;
    }
}
