package app.dashboard

import app.orders.items.ReportItem

interface DashboardRepository {
    /**
     * The shown implementation returns an empty list when the request fails.
     */
    suspend fun getDashboardItems(): List<ReportItem>
}
