package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName as b_2
import ru.dalvenix.network.data.banner.BannerResponse

/**
 * Banners reuse BannerResponse from the banner package instead of a dashboard-specific item type.
 */
data class BannerBlock(
    @b_2("block_id") override val id: Int,
    @b_2("banners") val banners: List<BannerResponse>
) : DashboardBlock
