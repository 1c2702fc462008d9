package app.data

import app.model.banner.Banner

/**
 * Both fetches return Any?, so callers must check the result type themselves.
 */
interface ReportSource {
    suspend fun fetchItems(): Any?
    suspend fun fetchItemsPage(banner: Banner): Any?
}
