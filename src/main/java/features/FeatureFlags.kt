package features

import app.logging.BuildInfo
import com.fenrozo.android.enabler.TogglesStorage
import java.net.URI

/**
 * The app's settings: where the API lives and which features are on. Server toggles win over the
 * defaults here.
 *
 * The API address is read on each use from the system property [API_URL_PROPERTY], so a test or a
 * runner can point the app at another server before the client is built.
 */
open class FeatureFlags(
    private val buildInfo: BuildInfo,
    private val toggles: TogglesStorage? = null,
) : FeatureFlagProperties {

    /** Host root of the API, e.g. `http://127.0.0.1:8765/`. */
    open val apiUrl: String
        get() = System.getProperty(API_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_API_URL

    /** The API host root without its trailing slash, for web pages on the same server. */
    fun baseUrl(): String = apiUrl.trimEnd('/')

    /** Domain the web-view auth cookies are set for: the API's host. */
    fun cookieDomain(): String = URI(apiUrl).host ?: ""

    val userAgent: Lazy<String> = lazy {
        "Dalvenix/${buildInfo.versionName} (Android ${buildInfo.osVersion()}; build ${buildInfo.versionCode})"
    }

    /** A fixed device id to use instead of the stored one; empty for none. */
    val deviceIdOverride: () -> String = { "" }

    /** Sent as X-Route, in debug builds only. */
    val clientHeader: String = ""

    val loggingEnabled: Boolean
        get() = buildInfo.buildType == "debug"

    override fun feedbackFormEnabled(): Boolean = toggle(1, true)

    override fun profileRxEnabled(): Boolean = toggle(2, false)

    override fun metricaFlag(): Boolean = toggle(3, true)

    override fun enabledFlag(): () -> Boolean = { toggle(4, true) }

    override fun useFallback(): Boolean = false

    /** A preview the server still gathers ("wait") is polled until it is ready. */
    open val isPreviewWaitEnabled: Boolean = true

    /**
     * When on, a signed-out user's tap on a product of several reports opens the order at once
     * instead of asking to sign in first.
     */
    open fun searchPreviewsEnabled(): Boolean = false

    private fun toggle(id: Int, default: Boolean): Boolean =
        toggles?.get(FeatureFlagProperties.toggleName(id)) ?: default

    companion object {
        const val API_URL_PROPERTY = "dalvenix.apiUrl"
        const val DEFAULT_API_URL = "http://127.0.0.1:8765/"
    }
}
