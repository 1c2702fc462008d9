/*
 * Gson model of a banner block, keyed by "block_id", reusing BannerResponse for each banner.
 */
package ru.dalvenix.network.data.dashboard

import com.google.gson.annotations.SerializedName
import ru.dalvenix.network.data.banner.BannerResponse

data class BannerBlock(
    @SerializedName("block_id") override val id: Int,
    @SerializedName("banners") val banners: List<BannerResponse>
) : DashboardBlock
