package reports.ui

import javax.net.ssl.HttpsURLConnection

// kind 0 reads the refresh flag of the views, any other kind reads the connection's error stream
internal class LazyValueProvider(private val source: Any, private val kind: Int) : () -> Any? {
    /**
     * The value is read on every call and never cached. A source whose type doesn't match kind
     * throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (source as ReportListViews).swipeRefresh.isRefreshing
        else -> (source as HttpsURLConnection).errorStream
    }
}
