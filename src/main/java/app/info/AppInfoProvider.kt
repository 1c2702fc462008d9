package app.info

import android.app.Application
import android.os.Build
import app.build.BuildConfig
import app.bytes.WaitingReportProducersHelper
import app.platform.PlatformInfo
import app.view.ViewUtils
import com.fenrozo.android.util.AppStore

class AppInfoProvider(val application: Application) : PlatformInfo {

    /**
     * Created once per provider, so every eventSink() call returns the same instance.
     */
    private val eventSink: WaitingReportProducersHelper = WaitingReportProducersHelper()

    /**
     * The store variant is fixed at build time.
     */
    private val appStore: AppStore.Variant = BuildConfig.APP_STORE

    init {
        ViewUtils.LAZY_SYNCHRONIZED(BuildInfoReader(this))
    }

    override fun eventSink(): WaitingReportProducersHelper {
        return eventSink
    }

    override fun appStore(): AppStore.Variant {
        return appStore
    }

    override fun packageName(): String {
        return application.getPackageName()
    }

    /**
     * This is the device's OS release string, not this app's version.
     */
    override fun release(): String {
        return Build.VERSION.RELEASE
    }

    override fun manufacturer(): String {
        return Build.MANUFACTURER
    }

    override fun model(): String {
        return Build.MODEL
    }

    override fun sdkInt(): Int {
        return Build.VERSION.SDK_INT
    }

    /**
     * There is no state to reset, because every other value is fixed or read on each call.
     */
    override fun reset() {
    }

}
