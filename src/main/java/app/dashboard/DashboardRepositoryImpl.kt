/*
 * Builds the dashboard feed. It reads the dismissed banner ids from database storage, fetches the
 * dashboard, drops those banners from the banner block and passes the response to the mapper.
 * closeBanner acts on the same storage that the filter reads.
 */
package app.dashboard

import dalvenix.storage.DatabaseStorage
import app.orders.items.ReportItem
import convert.Converter
import javax.inject.Inject
import ru.dalvenix.network.DalvenixApi
import ru.dalvenix.network.data.TypedResult
import ru.dalvenix.network.data.dashboard.BannerBlock
import ru.dalvenix.network.data.dashboard.DashboardResponse

class DashboardRepositoryImpl @Inject constructor(
    dalvenixApi: DalvenixApi,
    private val mapper: Converter<DashboardResponse, List<ReportItem>>,
    private val bannerDbStorage: DatabaseStorage,
) : DashboardRepository {
    /**
     * Built here from the injected api, not injected itself.
     */
    private val remoteDataSource = DashboardRemoteDataSource(dalvenixApi)

    override suspend fun getDashboardItems(): List<ReportItem> {
        // Read before the request, so the filter uses the dismissed ids as they are when the call
        // starts.
        val dismissedBannerIds = bannerDbStorage.store()
        val dashboardResult = remoteDataSource.api.getDashboard()
        // A failed request gives an empty feed instead of throwing.
        return when (dashboardResult) {
            is TypedResult.Success -> {
                // Only the first block whose id is 8 is filtered, and only when it is a
                // BannerBlock.
                val bannerBlock = dashboardResult.data.blocks.find { block ->
                    block.id == 8
                }
                if (bannerBlock is BannerBlock) {
                    val filteredBannerBlock = bannerBlock.copy(
                        banners = bannerBlock.banners.filter {
                            it.id !in dismissedBannerIds
                        },
                    )

                    // The filtered block replaces the old one at the same index in a copied list,
                    // so block order, and with it the order of the mapped items, stays the same.
                    val filteredData = dashboardResult.data.copy(
                        blocks = dashboardResult.data.blocks.toMutableList().apply {
                            val index = indexOf(bannerBlock)
                            set(index, filteredBannerBlock)
                        }
                    )

                    mapper.convert(filteredData)
                } else {
                    mapper.convert(dashboardResult.data)
                }
            }
            is TypedResult.Error -> emptyList()
        }
    }

    override suspend fun closeBanner(bannerId: String) = bannerDbStorage.remove(bannerId)
}
