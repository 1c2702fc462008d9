package ru.dalvenix.network.data.dashboard

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a dashboard block as the block type whose own key it carries ("my_orders", "banners", ...).
 * A block with none of them is read as null, which the dashboard skips.
 */
class DashboardItemAdapter : JsonDeserializer<DashboardBlock> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DashboardBlock? {
        val block = json.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val type = blockTypes.entries.firstOrNull { block.has(it.key) }?.value ?: return null
        return context.deserialize(block, type)
    }

    private companion object {
        val blockTypes: Map<String, Class<out DashboardBlock>> = linkedMapOf(
            "my_orders" to MyOrdersBlock::class.java,
            "histories" to HistoryBlock::class.java,
            "banners" to BannerBlock::class.java,
            "buttons" to ButtonsBlock::class.java,
            "advert_items" to AdvertBlock::class.java,
            "discount" to SaleBlock::class.java,
            "hint" to VinItem::class.java,
            "url" to ReportExampleBlock::class.java,
        )
    }
}
