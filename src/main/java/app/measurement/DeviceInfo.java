/*
 * Caches the device's UTC offset in minutes, with daylight saving included, and its locale as
 * lowercase language-country text. refreshTimeZoneAndLocale fills both fields, and each getter
 * calls ensureInitialized before reading its field.
 */
package app.measurement;

import android.accounts.AccountManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeviceInfo extends ManagedComponent {
	public long timeZoneOffset;

	public String locale;

	public AccountManager accountManager;

	public Boolean hasAccountAccess;

	public long lastUpdated;

	@Override
	public final boolean refreshTimeZoneAndLocale() {
		Calendar instance = Calendar.getInstance();
		TimeUnit minutes = TimeUnit.MINUTES;
		// Calendar.ZONE_OFFSET + Calendar.DST_OFFSET, in milliseconds
		this.timeZoneOffset = minutes.convert((long) (instance.get(15) + instance.get(16)), TimeUnit.MILLISECONDS);
		Locale defaultLocale = Locale.getDefault();
		// Both parts are lowercased with English rules, so language "en" and country "US" give
		// "en-us". An empty country leaves a trailing dash, as in "en-".
		this.locale = defaultLocale.getLanguage().toLowerCase(Locale.ENGLISH) + "-" + defaultLocale.getCountry().toLowerCase(Locale.ENGLISH);
		return false;
	}

	public final long getTimeZoneOffsetMinutes() {
		ensureInitialized();
		return this.timeZoneOffset;
	}

	public final String getLocale() {
		ensureInitialized();
		return this.locale;
	}

	public DeviceInfo(AppContext context) {
		super(context);
	}
}
