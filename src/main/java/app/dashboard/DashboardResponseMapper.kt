package app.dashboard

import app.list.Insets
import app.orders.items.MyOrdersViewItem
import app.orders.items.NewYearContestIcons
import app.orders.items.ReportExampleItem
import app.orders.items.ReportItem
import app.orders.items.SaleItem
import banner.BannerButton2
import banner.BannerModel
import convert.Converter
import ru.dalvenix.network.data.dashboard.BannerBlock
import ru.dalvenix.network.data.dashboard.DashboardResponse
import ru.dalvenix.network.data.dashboard.MyOrdersBlock
import ru.dalvenix.network.data.dashboard.ReportExampleBlock
import ru.dalvenix.network.data.dashboard.SaleBlock

/**
 * Maps each block in server order. Blocks of any other type add nothing, so an empty block list
 * gives an empty result.
 */
class DashboardResponseMapper : Converter<DashboardResponse, List<ReportItem>> {
    override fun convert(from: DashboardResponse): List<ReportItem> {
        val items = ArrayList<ReportItem>()
        for (block in from.blocks) {
            when (block) {

                is MyOrdersBlock -> {
                    // The flow list always starts empty, and the positional fourth argument is
                    // always false.
                    items.add(
                        MyOrdersViewItem(
                            id = block.id.toString(),
                            title = block.title,
                            flow = emptyList(),
                            false,
                        )
                    )
                }

                is ReportExampleBlock -> {
                    items.add(ReportExampleItem(block.url))
                }

                is SaleBlock -> items.add(
                    SaleItem(
                        title = block.title,
                        discount = block.discount,
                    )
                )

                is BannerBlock -> {
                    // Each banner becomes its own item, so one block can add zero or many entries.
                    items.addAll(
                        block.banners.map { banner ->
                            BannerModel(
                                id = banner.id,
                                title = banner.title,
                                text = banner.description,
                                buttons = banner.buttons.map { button ->
                                    BannerButton2(
                                        id = button.id,
                                        label = button.title,
                                        action = button.url,
                                    )
                                },
                                illustration = banner.image?.let {
                                    // Illustration stays null when the banner has no image.
                                    // Otherwise it is looked up by image id, while the background
                                    // is looked up by banner id.
                                    NewYearContestIcons.newYearIllustrationIds[it.imageId]
                                },
                                backgroundImage = NewYearContestIcons.newYearBannerIds[banner.id],
                                closeable = banner.closeable,
                                Insets(),
                            )
                        }
                    )
                }

                else -> Unit
            }
        }
        // A caller gets a fresh list on each call.
        return items
    }
}
