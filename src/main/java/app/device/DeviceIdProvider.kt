/*
 * Supplies one device identifier per provider instance. The identifier is resolved once in the
 * constructor and then returned unchanged through value.
 */
package app.device

import android.app.Application
import android.provider.Settings
import app.preferences.PreferenceStore
import features.FeatureFlags
import java.util.UUID
import javax.inject.Inject

class DeviceIdProvider @Inject constructor(
    prefs: PreferenceStore,
    app: Application,
    appConfigFeatures: FeatureFlags
) : DeviceIdSource {

    /**
     * Set once during init and never recomputed, so every read of value returns the same string.
     */
    private val deviceId: String

    // A non-blank configured id wins; otherwise a stored id, created once from ANDROID_ID or a random UUID
    init {
        val configuredId = appConfigFeatures.deviceIdOverride.invoke()
        if (configuredId.isBlank()) {
            val contentResolver = app.contentResolver
            // An empty stored id means none has been saved yet, so one is created below.
            var storedId = prefs.getValue("", "DEVICE_ID") as String
            if (storedId.isEmpty()) {
                val androidId: String? = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
                storedId = if (androidId == null || androidId.isBlank()) {
                    UUID.randomUUID().toString()
                } else {
                    androidId
                }
                // Saving the new id lets later instances reuse it instead of drawing a different
                // random UUID.
                prefs.putValue(storedId, "DEVICE_ID")
            }
            deviceId = storedId
        } else {
            deviceId = configuredId
        }
    }

    override val value: String
        get() = deviceId

}
