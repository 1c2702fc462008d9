/*
 * Turns screen events from the preview screen into side effects for the view: hiding the keyboard,
 * showing a toast, or opening a dialog whose body is a list of ready-made UI items such as texts,
 * images, buttons, product cards and package info. The whole mapping is one stateless
 * when-expression, so the mapper has no fields and each result depends only on the event passed
 * in. The items are built anew on every call, and events that match no branch map to null, meaning
 * no side effect.
 */
package app.preview

import app.list.Insets
import app.product.list.SaleItem
import app.search.actions.ScreenEvent
import app.search.actions.SideEffect
import app.parcel2.MviResultMapper
import reportcount.ReportCountItem as PackageInfoItem
import ru.dalvenix.R
import ru.dalvenix.items.imageItem.ImageItem
import ru.dalvenix.items.imageItem.ImageType
import ru.dalvenix.items.textitem.TextItem
import garvevel.TextItemLinkify
import ui.button.ButtonItem
import ui.button.ButtonStyle2

/**
 * The two singleton events are matched by equality and the events that carry data by type, so the
 * branches cannot overlap and their order does not change the result.
 */
class PreviewActionMapper : MviResultMapper<ScreenEvent, SideEffect> {
    override fun map(internalAction: ScreenEvent): SideEffect? {
        return when {
            internalAction == ScreenEvent.HideKeyboard -> SideEffect.HideKeyboard
            // The help dialog is fixed content that alternates explanatory text with
            // illustrations. Items with a top margin of 0 sit directly under the item above them.
            internalAction == ScreenEvent.ShowHelpDialog -> {
                SideEffect.ShowDialog(
                    headerTextResId = R.string.help_preview,
                    items = listOf(
                        TextItem(
                            textInt = R.string.help_preview_example,
                            textSize = TextItem.TextSize.MEDIUM,
                            margins = Insets(top = 0)
                        ),
                        TextItem(
                            textInt = R.string.help_preview_text1,
                            margins = Insets(bottom = 4, top = 0)
                        ),
                        ImageItem(
                            imageRes = R.drawable.help_preview_text_dalvenix,
                            type = ImageType.FIXED_SIZE
                        ),
                        TextItem(
                            textInt = R.string.help_preview_text2,
                            textSize = TextItem.TextSize.MEDIUM,
                            margins = Insets(top = 0)
                        ),
                        TextItem(
                            textInt = R.string.help_preview_text3,
                            margins = Insets(bottom = 4, top = 0)
                        ),
                        ImageItem(
                            imageRes = R.drawable.arrow_ver_3_1,
                            type = ImageType.FIXED_SIZE
                        ),
                        TextItem(
                            textInt = R.string.help_preview_text4,
                            margins = Insets(top = 0)
                        ),
                        ImageItem(
                            imageRes = R.drawable.refresh,
                            type = ImageType.FIXED_SIZE
                        ),
                    )
                )
            }
            // Copies the remaining count, total count and expiry time from the event's packages
            // into one info item, then adds a link-style button and a linkified terms text below
            // it.
            internalAction is ScreenEvent.ShowPackageDialog -> {
                SideEffect.ShowDialog(
                    headerTextResId = R.string.notify_remaining_requests,
                    items = listOf(
                        PackageInfoItem(
                            reportCountRemain = internalAction.packages.reportCountRemain,
                            reportsCount = internalAction.packages.reportsCount,
                            expireTime = internalAction.packages.expireTime
                        ),
                        ButtonItem(
                            buttonType = ButtonStyle2.LinkStyle.DEFAULT,
                        ),
                        TextItemLinkify(R.string.package_terms_text, style = TextItemLinkify.Style.Link)
                    )
                )
            }
            internalAction is ScreenEvent.ShowProductsDialog -> {
                val preview = internalAction.previewResponse.preview
                val title = R.string.notify_products_exist
                // If the response has no preview, orEmpty turns the null into an empty list, so
                // the dialog still opens with only its header.
                val items = preview?.let {
                    buildList {
                        // The format argument joins the preview name and year, e.g. name "Foo" and
                        // year 2010 give "Foo, 2010".
                        add(
                            TextItem(
                                textInt = R.string.report_for_auto,
                                textFormatArg = "${it.name}, ${it.year}",
                                margins = Insets(bottom = 0),
                            )
                        )
                        // Here `it` is each product, not the preview. A null product list adds no
                        // cards, leaving only the heading text.
                        val products = internalAction.previewResponse.products?.map {
                            SaleItem(
                                product = it,
                                margins = Insets(top = 0)
                            )
                        } ?: emptyList()
                        addAll(products)
                    }
                }.orEmpty()
                SideEffect.ShowDialog(
                    headerTextResId = title,
                    items = items
                )
            }
            // The login prompt goes through ShowAuthDialog rather than ShowDialog and passes no
            // header resource, so its heading is the first text item. An outline button follows
            // it.
            internalAction is ScreenEvent.ShowLoginNeededDialog -> {
                SideEffect.ShowAuthDialog(
                    items = listOf(
                        TextItem(
                            textInt = R.string.you_need_to_login_to_use_feel_free_and_save_report_header,
                            textSize = TextItem.TextSize.MEDIUM,
                            margins = Insets(top = 0)
                        ),
                        TextItem(
                            textInt = R.string.you_need_to_login_to_use_feel_free_and_save_report_description,
                            textSize = TextItem.TextSize.NORMAL,
                            margins = Insets(top = 0)
                        ),
                        ButtonItem(buttonType = ButtonStyle2.OutlineStyle.DEFAULT)
                    )
                )
            }

            internalAction is ScreenEvent.ShowToast -> {
                // The toast text is passed on unchanged from the event.
                SideEffect.ShowToast(internalAction.text)
            }
            else -> null
        }
    }

}
