/*
 * Finds the parent activity declared for an activity and builds an intent to navigate up to it.
 * The name comes from the manifest's parentActivityName or, failing that, from the
 * android.support.PARENT_ACTIVITY meta-data entry. A parent that has no parent of its own is
 * started through a main launcher intent; any other parent gets a plain explicit intent.
 */
package app.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import android.app.Activity;

public final class ParentActivityResolver {

    public static Intent getParentIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivity = ParentActivityResolver.getParentActivityName(context, componentName);
        if (parentActivity == null) {
            return null;
        }
        ComponentName parentActivityName = new ComponentName(componentName.getPackageName(), parentActivity);
        // A parent with no parent of its own is treated as a root and gets an ACTION_MAIN launcher
        // intent.
        if (ParentActivityResolver.getParentActivityName(context, parentActivityName) == null) {
            return Intent.makeMainActivity(parentActivityName);
        }
        return new Intent().setComponent(parentActivityName);
    }

    public static Intent getUpNavigationIntent(Activity activity) {
        // The platform's own lookup wins; the manual lookup below runs only when it returns null.
        Intent upIntent = activity.getParentActivityIntent();
        if (upIntent != null) {
            return upIntent;
        }
        try {
            String parentActivity = ParentActivityResolver.getParentActivityName(activity, activity.getComponentName());
            if (parentActivity == null) {
                return null;
            }
            ComponentName target = new ComponentName(activity, parentActivity);
            try {
                if (ParentActivityResolver.getParentActivityName(activity, target) == null) {
                    Intent intent = Intent.makeMainActivity(target);
                    return intent;
                }
                Intent intent = new Intent().setComponent(target);
                return intent;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing entry for the parent yields null. A missing entry for the activity itself
            // is an error and surfaces as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentPath;
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : 787072);
        String parentActivity = activityInfo.parentActivityName;
        if (parentActivity != null) {
            return parentActivity;
        }
        if (activityInfo.metaData == null) {
            return null;
        }
        String parentActivity2 = activityInfo.metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity2 == null) {
            return null;
        }
        // A name that starts with a dot is relative to the app's package, e.g. package p and .Main
        // give p.Main.
        if (parentActivity2.charAt(0) == '.') {
            parentPath = context.getPackageName() + parentActivity2;
        } else {
            parentPath = parentActivity2;
        }
        return parentPath;
    }
}
