/*
 * Forwards each MeasurementService call over a binder to the remote service named by the interface
 * descriptor. Each method gets a parcel from w() and writes its arguments in a fixed order. Calls
 * without a result pass the parcel and a transaction code to y. Calls with a result pass them to
 * x, read the returned parcel, then recycle it. The argument order and codes must match what the
 * service side reads, so changing either breaks the call.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzbw;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends zzbu implements MeasurementService {
	public MeasurementServiceProxy(IBinder binder) {
		super(binder, "com.google.android.gms.measurement.internal.IMeasurementService");
	}

	@Override
	public final void setUserAttribute(UserAttribute attribute, AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, attribute);
		zzbw.zza(data, metadata);
		y(data, 2);
	}

	@Override
	public final void logEvent(EventParcel eventParcel, AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, eventParcel);
		zzbw.zza(data, metadata);
		y(data, 1);
	}

	@Override
	public final List<UserAttribute> getUserProperties(String packageName, String origin, String name,
			boolean includeInternal) throws RemoteException {
		Parcel data = w();
		// Null is written in the first string slot, so the packageName argument is not sent.
		data.writeString(null);
		data.writeString(origin);
		data.writeString(name);
		// The boolean goes through zzbw.zza, not a raw Parcel write, so the encoding matches what
		// the reply side reads.
		zzbw.zza(data, includeInternal);
		Parcel reply = x(data, 15);
		// The reply is read as a typed list through the UserAttribute CREATOR before recycling,
		// because the parcel cannot be read after recycle.
		ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void registerApp(AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, metadata);
		y(data, 4);
	}

	@Override
	public final byte[] bundleEventForUpload(EventParcel eventParcel, String packageName) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, eventParcel);
		data.writeString(packageName);
		// The reply holds a single byte array, read whole with createByteArray.
		Parcel reply = x(data, 9);
		byte[] result = reply.createByteArray();
		reply.recycle();
		return result;
	}

	@Override
	public final void logEventAtTime(long timestamp, String name, String packageName, String origin) throws RemoteException {
		Parcel data = w();
		data.writeLong(timestamp);
		data.writeString(name);
		data.writeString(packageName);
		data.writeString(origin);
		y(data, 10);
	}

	@Override
	public final String getAppInstanceId(AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, metadata);
		Parcel reply = x(data, 11);
		String result = reply.readString();
		reply.recycle();
		return result;
	}

	@Override
	public final void setConditionalUserProperty(ConditionalUserProperty property, AppMetadata metadata)
			throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, property);
		zzbw.zza(data, metadata);
		y(data, 12);
	}

	@Override
	public final List<UserAttribute> getUserPropertiesForApp(String packageName, String origin, boolean includeInternal,
															 AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		// Unlike getUserProperties, this call sends the real packageName and appends the metadata
		// after the flag.
		data.writeString(packageName);
		data.writeString(origin);
		zzbw.zza(data, includeInternal);
		zzbw.zza(data, metadata);
		Parcel reply = x(data, 14);
		ArrayList result = reply.createTypedArrayList(UserAttribute.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final List<ConditionalUserProperty> getConditionalUserProperties(String packageName, String origin,
																			String name) throws RemoteException {
		Parcel data = w();
		// As in getUserProperties, null stands in the first slot, so packageName is not sent.
		data.writeString(null);
		data.writeString(origin);
		data.writeString(name);
		Parcel reply = x(data, 17);
		ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final List<ConditionalUserProperty> getConditionalUserPropertiesForApp(String packageName, String origin,
																				  AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		data.writeString(packageName);
		data.writeString(origin);
		zzbw.zza(data, metadata);
		Parcel reply = x(data, 16);
		ArrayList result = reply.createTypedArrayList(ConditionalUserProperty.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final List queryEventsForApp(Bundle bundle, AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		// Metadata is written before the bundle here, the reverse of setParameters, and each order
		// must match its own transaction code.
		zzbw.zza(data, metadata);
		zzbw.zza(data, bundle);
		Parcel reply = x(data, 24);
		ArrayList result = reply.createTypedArrayList(EventRecord.CREATOR);
		reply.recycle();
		return result;
	}

	@Override
	public final void setParameters(Bundle bundle, AppMetadata appMetadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, bundle);
		zzbw.zza(data, appMetadata);
		y(data, 19);
	}

	@Override
	public final void resetAppState(AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, metadata);
		y(data, 6);
	}

	@Override
	public final void updateAppState(AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, metadata);
		y(data, 20);
	}

	@Override
	public final void clearData(AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, metadata);
		y(data, 18);
	}

	@Override
	public final AppInfo getSessionData(AppMetadata metadata) throws RemoteException {
		Parcel data = w();
		zzbw.zza(data, metadata);
		Parcel reply = x(data, 21);
		// The session data is read as a single object through the AppInfo CREATOR, not as a list.
		AppInfo appInfo = zzbw.zza(reply, AppInfo.CREATOR);
		reply.recycle();
		return appInfo;
	}

}
