package app.data

import app.model.banner.Banner

/**
 * The closed banners DAO: a closed banner is remembered by its id.
 */
interface ReportSource {
    suspend fun getClosedBanners(): List<String>
    suspend fun closeBanner(banner: Banner)
}
