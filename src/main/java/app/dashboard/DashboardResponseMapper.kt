/*
 * Turns a dashboard response into flat list items in one pass over the blocks, in the response's
 * order. Orders, report-example and sale blocks each give exactly one item. A banner block gives
 * one BannerModel per banner, and block types not listed here are skipped. So the number of items
 * can differ from the number of blocks.
 */
package app.dashboard

import app.list.Insets
import app.orders.items.MyOrdersViewItem
import app.orders.items.NewYearContestIcons
import app.orders.items.ReportExampleItem
import app.orders.items.ReportItem
import app.orders.items.SaleItem
import banner.BannerButton
import banner.BannerModel
import convert.Converter
import ru.dalvenix.network.data.dashboard.BannerBlock
import ru.dalvenix.network.data.dashboard.DashboardResponse
import ru.dalvenix.network.data.dashboard.MyOrdersBlock
import ru.dalvenix.network.data.dashboard.ReportExampleBlock
import ru.dalvenix.network.data.dashboard.SaleBlock

class DashboardResponseMapper : Converter<DashboardResponse, List<ReportItem>> {
    override fun convert(from: DashboardResponse): List<ReportItem> {
        val items = ArrayList<ReportItem>()
        for (block in from.blocks) {
            when (block) {

                is MyOrdersBlock -> {
                    // The reports list always starts empty (the reducer fills it), and
                    // notAllOrders is always false.
                    items.add(
                        MyOrdersViewItem(
                            id = block.id.toString(),
                            title = block.title,
                            reports = emptyList(),
                            notAllOrders = false,
                        )
                    )
                }

                is ReportExampleBlock -> {
                    // Only the url is carried over from the block.
                    items.add(ReportExampleItem(url = block.url))
                }

                is SaleBlock -> items.add(
                    SaleItem(
                        title = block.title,
                        discount = block.discount,
                    )
                )

                is BannerBlock -> {
                    // addAll flattens the banners into the feed. A banner block whose list was
                    // filtered down to empty adds nothing.
                    items.addAll(
                        block.banners.map { banner ->
                            BannerModel(
                                bannerId = banner.id,
                                title = banner.title,
                                body = banner.description,
                                buttons = ArrayList(banner.buttons.map { button ->
                                    BannerButton(
                                        id = button.id,
                                        buttonText = button.title,
                                        buttonUrl = button.url,
                                    )
                                }),
                                imageRes = banner.image?.let {
                                    // The image resource comes from the image's imageId, and a
                                    // banner without an image keeps imageRes null. The background,
                                    // by contrast, is looked up by the banner's own id.
                                    NewYearContestIcons.newYearIllustrationIds[it.imageId]
                                },
                                backgroundRes = NewYearContestIcons.newYearBannerIds[banner.id],
                                hasCloseButton = banner.closeable,
                                Insets(),
                            )
                        }
                    )
                }

                else -> Unit
            }
        }
        // An empty block list, or one with only unlisted block types, returns an empty list.
        return items
    }
}
