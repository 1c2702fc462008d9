/*
 * Supplies the common parameters attached to analytics events: a device id, the user agent, the OS
 * version, brand and model, a fixed OS name and an app store id. The values are read from the
 * injected build info, feature flags and device id source.
 */
package analytics2

import app.analytics.Analytics
import app.logging.BuildInfo
import features.FeatureFlags
import app.device.DeviceIdSource
import javax.inject.Inject

class AnalyticsParams @Inject constructor(
    private val buildInfo: BuildInfo,
    private val features: FeatureFlags,
    private val deviceIdProvider: DeviceIdSource
) : Analytics.ParamsProvider {

    /**
     * Nothing is cached, so each call reads the device id, user agent and build info again.
     */
    override fun collectParams(): Map<String, Any> {
        val deviceId = deviceIdProvider.value
        val userAgent = features.userAgent.value
        val osVersion = buildInfo.osVersion()
        // Brand and model are joined with one space; for example, brand "Acme" and model "One"
        // give "Acme One".
        val deviceModel = "${buildInfo.deviceBrand()} ${buildInfo.deviceModel()}"
        // Every store the build reports is sent as the same id
        buildInfo.appStore()
        val appStore = 1

        // Of the six values, "ua_os" is always the literal "Android" and "app_store" is always 1.
        return mapOf(
            "dalvenix_cookie" to deviceId,
            "ua" to userAgent,
            "os_version" to osVersion,
            "ua_device" to deviceModel,
            "ua_os" to "Android",
            "app_store" to appStore
        )
    }
}
