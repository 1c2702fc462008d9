/*
 * Starts the Adjust SDK at app launch in production mode, after validating build info and, when an
 * OAID initializer is bound, initializing OAID first.
 */
package ru.dalvenix.initialize

import android.app.Application
import app.logging.BuildInfo
import app.init.factory.InitTask
import app.oaid.OaidInitializer
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import java.util.Optional
import javax.inject.Inject

class InitAdjustStart @Inject constructor(
    private val buildInfo: BuildInfo,
    val adjustAppToken: String,
    val deviceId: String,
    private val adjustOaidInitializerOptional: Optional<OaidInitializer>
): InitTask {

    override fun invoke(application: Application) {
        buildInfo.validate()

        // An empty Optional skips OAID entirely.
        adjustOaidInitializerOptional.ifPresent(OaidInitFunction)

        val config =
            AdjustConfig(
                application,
                adjustAppToken,
                AdjustConfig.ENVIRONMENT_PRODUCTION
            )
        config.enableSendingInBackground()
        config.setLogLevel(LogLevel.SUPRESS)
        // The injected device id goes along as a global callback parameter, added before initSdk
        // starts the SDK.
        Adjust.addGlobalCallbackParameter("android_deviceid", deviceId)
        Adjust.initSdk(config)
    }
}
