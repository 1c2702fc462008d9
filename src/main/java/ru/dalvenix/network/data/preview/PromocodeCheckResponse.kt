/*
 * Gson response body of a promocode check, giving display texts, the new total (read from
 * new_total_price) as an Int, and a price breakdown.
 */
package ru.dalvenix.network.data.preview

import com.google.gson.annotations.SerializedName
import ru.dalvenix.network.data.order.PriceDetails

data class PromocodeCheckResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("new_total_price")
    val newPrice: Int,
    @SerializedName("price_details")
    val priceDetails: List<PriceDetails>,
)
