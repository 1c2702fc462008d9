/*
 * Fetches an app's user properties from the connected measurement service, turns the list into a
 * Bundle and hands it to the callback. A missing service or a RemoteException is logged with the
 * app id, and the callback then gets an empty bundle.
 */
package app.measurement;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcv;

public final class UserPropertiesFetchTask implements Runnable {
    public final String appId;
    public final String origin;
    public final AppMetadata appInfo;
    public final boolean includeInternal;
    public final zzcv callback;
    public final MeasurementHost owner;

    public UserPropertiesFetchTask(MeasurementHost owner, String appId, String origin, AppMetadata appInfo, boolean includeInternal, zzcv callback) {
        this.appId = appId;
        this.origin = origin;
        this.appInfo = appInfo;
        this.includeInternal = includeInternal;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementHost host = this.owner;
        Bundle bundle = new Bundle();
        try {
            MeasurementService service = host.service;
            // A null service field means no connection, so the call is skipped and only an error
            // is logged.
            if (service == null) {
                host.zzj().error.log("Failed to get user properties; not connected to service", this.appId, this.origin);
            } else {
                // The converted result replaces the empty bundle. recordServiceActivity runs only
                // after the remote call returns without an exception.
                bundle = MeasurementUtils.toBundle(service.getUserPropertiesForApp(this.appId, this.origin, this.includeInternal, this.appInfo));
                host.recordServiceActivity();
            }
        } catch (RemoteException e) {
            host.zzj().error.log("Failed to get user properties; remote exception", this.appId, e);
        } finally {
            // the callback always gets a bundle, even when the call failed
            host.utils().sendBundle(this.callback, bundle);
        }
    }
}
