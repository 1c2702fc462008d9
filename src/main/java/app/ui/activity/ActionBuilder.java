/*
 * Holds the parts of a clickable action: an icon, a title shortened by TextLimiter, the intent
 * fired on use, extras and remote inputs. It starts out enabled and marked as showing a user
 * interface.
 */
package app.ui.activity;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class ActionBuilder {
    public final Bundle extras;
    public final CharSequence title;
    public final RemoteInput[] remoteInputs;
    public final boolean showsUserInterface;
    public final PendingIntent actionIntent;
    public boolean enabled;
    @Deprecated
    public int iconResId;

    public IconCompat icon;

    public ActionBuilder(IconCompat icon, CharSequence charSequence, PendingIntent pendingIntent, Bundle bundle, RemoteInput[] remoteInputs, RemoteInput[] inputsWithResultsArray) {
        this.enabled = true;
        this.icon = icon;
        // The resource id is filled only when the icon is non-null and its c() value equals 2;
        // otherwise it stays 0.
        if (icon != null && icon.c() == 2) {
            this.iconResId = icon.b();
        }
        this.title = TextLimiter.limit(charSequence);
        this.actionIntent = pendingIntent;
        this.extras = bundle;
        this.remoteInputs = remoteInputs;
        this.showsUserInterface = true;
        this.enabled = true;
    }

}
