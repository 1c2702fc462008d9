package app.dashboard

import app.orders.items.ReportItem

interface DashboardRepository {
    /**
     * The shown implementation returns an empty list when the request fails.
     */
    suspend fun getDashboardItems(): List<ReportItem>

    /** Remembers the banner as closed, so the feed leaves it out from now on. */
    suspend fun closeBanner(bannerId: String)
}
