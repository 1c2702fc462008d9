/*
 * Activates Yandex AppMetrica when the metrica feature flag is on, with crash reporting, the
 * device id as user profile id and automatic activity tracking; with the flag off nothing runs,
 * not even build validation.
 */
package ru.dalvenix.initialize

import android.app.Application
import app.logging.BuildInfo
import features.FeatureFlags
import app.device.DeviceIdSource
import app.init.factory.InitTask
import app.logging.LogFacade
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class InitAppMetricaTask
@Inject constructor(
    private val buildInfo: BuildInfo,
    private val features: FeatureFlags,
    private val deviceIdProvider: DeviceIdSource,
) : InitTask {

    override fun invoke(application: Application) {
        if (features.metricaFlag()) {
            val builder = YandexMetricaConfig.newConfigBuilder(METRICA_KEY)
            builder.withCrashReporting(true)
            builder.withNativeCrashReporting(false)
            // Thirty minutes converted to milliseconds is 1,800,000, which fits in an Int.
            builder.withSessionTimeout(TimeUnit.MINUTES.toMillis(30).toInt())
            builder.withLocationTracking(false)
            // The profile id is DeviceIdSource.value as read at init time.
            builder.withUserProfileID(deviceIdProvider.value)
            buildInfo.validate()
            YandexMetrica.activate(application, builder.build())
            // Auto tracking is enabled only after activate, against the same application.
            YandexMetrica.enableActivityAutoTracking(application)
            LogFacade.debug(TAG) { "Yandex metrica initialized" }
        }
    }

    companion object {
        private const val METRICA_KEY = "YOUR_APPMETRICA_API_KEY"
        private const val TAG = "Carfolio MetricaWrapper"
    }
}
