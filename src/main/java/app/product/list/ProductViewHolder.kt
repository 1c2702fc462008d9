/*
 * Binds one product summary to a list card: a click reports the bound product, discounts become a
 * row of colored badges, an optional style name picks a themed linear gradient for the card
 * background, and price texts fill the remaining views. Views are looked up once when the holder
 * is created and rewritten on every onBind call. Each branch therefore sets or hides its view
 * explicitly, so a holder reused for another product keeps nothing from the previous one. A
 * missing or unknown gradient name falls back to a plain drawable.
 */
package app.product.list

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.recycler.ItemViewHolder
import app.styles.StyleableIds
import app.logging.LogFacade
import ui.hide
import ui.show
import ru.dalvenix.R
import com.fenrozo.android.lib.design.docking_badge.DockingBadgeContainer
import com.fenrozo.android.lib.design.docking_badge.DockingBadgeEdgeType
import com.fenrozo.android.lib.design.docking_badge.DockingBadgeItem
import com.fenrozo.android.lib.design.docking_badge.DockingBadgeType
import com.fenrozo.android.lib.design.gradient.AvitoLinearGradientDrawable
import ru.dalvenix.network.data.preview.DiscountKind
import ru.dalvenix.network.data.preview.ProductSummary

/**
 * The click callback is supplied by whoever creates the holder, and the holder reads the current
 * SaleItem through item on each bind.
 */
class ProductViewHolder(
    parent: ViewGroup,
    private val onProductClick: (ProductSummary) -> Unit,
) : ItemViewHolder<SaleItem>(
    R.layout.avi_product_view_holder,
    parent,
) {

    /**
     * These lookups run once, during construction, and the same view references are reused for
     * every item this holder later binds.
     */
    private val rootLayout: ConstraintLayout = findView<ConstraintLayout>(R.id.card_layout)
    private val originalPriceView: TextView = findView<TextView>(R.id.original_price)
    private val unitPriceView: TextView = findView<TextView>(R.id.unit_price)
    private val priceTitleView: TextView = findView<TextView>(R.id.price_title)
    private val priceSubtitleView: TextView = findView<TextView>(R.id.price_subtitle)
    private val priceView: TextView = findView<TextView>(R.id.price)
    private val badgeContainer: DockingBadgeContainer = findView<DockingBadgeContainer>(R.id.badge_container)

    /**
     * The steps are independent of one another, but each one must write its view in every case,
     * because the views still hold the values from the last product bound.
     */
    override fun onBind() {
        // The listener is replaced on each bind. It calls item when clicked, so it passes the
        // product bound at that moment.
        rootLayout.setOnClickListener {
            onProductClick(item.product)
        }

        // The label lets the block name the container explicitly, while hide, show and
        // setBadgeItems inside it resolve to the container itself.
        badgeContainer.run badgeContainer@ {
            val discounts = item.product.discounts

            // A null list and an empty list are treated alike: the container is hidden, and its
            // old badges stay set but are not visible.
            if (discounts.isNullOrEmpty()) {
                hide()
            } else {
                // Each discount yields exactly one badge, in the same order as the list, so three
                // discounts give three badges.
                val items = discounts.map { discount ->
                    val itemType = when (discount.kind) {
                        DiscountKind.DISCOUNT -> DockingBadgeType.Predefined.Violet
                        DiscountKind.GIFT -> DockingBadgeType.Predefined.Red
                        DiscountKind.NO_DISCOUNTS -> DockingBadgeType.Predefined.Gray
                        DiscountKind.DYNAMIC_DISCOUNT -> DockingBadgeType.Predefined.Green
                        // A discount with no kind still gets a badge, shown in the blue type
                        // rather than being dropped.
                        null -> DockingBadgeType.Predefined.Blue
                    }

                    // Every badge uses the same pair of edge types and passes null as the last
                    // argument; only the title and color vary.
                    DockingBadgeItem(
                        discount.title,
                        itemType,
                        DockingBadgeEdgeType.Flag,
                        DockingBadgeEdgeType.Pipka,
                        null,
                    )
                }
                // The new list replaces the previous item's badges before the container is made
                // visible again after a possible earlier hide.
                setBadgeItems(items)
                show()
            }
        }

        // Both style and gradientAttrName may be null; in either case the let block is skipped and
        // the elvis branch sets the plain background. The block's result is Unit, so the elvis
        // branch never runs after it.
        item.product.style?.gradientAttrName?.let { gradientStyle ->
            val gradientStyleAttr: Int? = when (gradientStyle) {
                "productMonoHorizontalGreen" -> R.attr.productMonoHorizontalGreen
                "monoHorizontalGreen" -> R.attr.monoHorizontalGreen
                "monoHorizontalYellow" -> R.attr.monoHorizontalYellow
                "monoHorizontalOrange" -> R.attr.monoHorizontalOrange
                "monoHorizontalBlue" -> R.attr.monoHorizontalBlue
                "monoHorizontalViolet" -> R.attr.monoHorizontalViolet
                "monoHorizontalRed" -> R.attr.monoHorizontalRed
                "monoHorizontalWarmgray" -> R.attr.monoHorizontalWarmgray
                "monoHorizontalBeige" -> R.attr.monoHorizontalBeige
                "monoVerticalGreen" -> R.attr.monoVerticalGreen
                "monoVerticalYellow" -> R.attr.monoVerticalYellow
                "monoVerticalOrange" -> R.attr.monoVerticalOrange
                "monoVerticalBlue" -> R.attr.monoVerticalBlue
                "monoVerticalViolet" -> R.attr.monoVerticalViolet
                "monoVerticalRed" -> R.attr.monoVerticalRed
                "monoVerticalWarmgray" -> R.attr.monoVerticalWarmgray
                "monoVerticalBeige" -> R.attr.monoVerticalBeige
                "mixedHorizontalGreenOrange" -> R.attr.mixedHorizontalGreenOrange
                "mixedHorizontalGreenBlue" -> R.attr.mixedHorizontalGreenBlue
                "mixedHorizontalGreenViolet" -> R.attr.mixedHorizontalGreenViolet
                "mixedHorizontalGreenYellow" -> R.attr.mixedHorizontalGreenYellow
                "mixedHorizontalGreenRed" -> R.attr.mixedHorizontalGreenRed
                "mixedHorizontalOrangeYellow" -> R.attr.mixedHorizontalOrangeYellow
                "mixedHorizontalOrangeViolet" -> R.attr.mixedHorizontalOrangeViolet
                "mixedHorizontalOrangeRed" -> R.attr.mixedHorizontalOrangeRed
                "mixedHorizontalOrangeBlue" -> R.attr.mixedHorizontalOrangeBlue
                "mixedHorizontalOrangeGreen" -> R.attr.mixedHorizontalOrangeGreen
                "mixedHorizontalVioletOrange" -> R.attr.mixedHorizontalVioletOrange
                "mixedHorizontalVioletYellow" -> R.attr.mixedHorizontalVioletYellow
                "mixedHorizontalVioletRed" -> R.attr.mixedHorizontalVioletRed
                "mixedHorizontalVioletBlue" -> R.attr.mixedHorizontalVioletBlue
                "mixedHorizontalVioletGreen" -> R.attr.mixedHorizontalVioletGreen
                "mixedHorizontalYellowOrange" -> R.attr.mixedHorizontalYellowOrange
                "mixedHorizontalYellowViolet" -> R.attr.mixedHorizontalYellowViolet
                "mixedHorizontalYellowGreen" -> R.attr.mixedHorizontalYellowGreen
                "mixedHorizontalYellowBlue" -> R.attr.mixedHorizontalYellowBlue
                "mixedHorizontalYellowRed" -> R.attr.mixedHorizontalYellowRed
                "mixedHorizontalBlueOrange" -> R.attr.mixedHorizontalBlueOrange
                "mixedHorizontalBlueYellow" -> R.attr.mixedHorizontalBlueYellow
                "mixedHorizontalBlueViolet" -> R.attr.mixedHorizontalBlueViolet
                "mixedHorizontalBlueGreen" -> R.attr.mixedHorizontalBlueGreen
                "mixedHorizontalBlueRed" -> R.attr.mixedHorizontalBlueRed
                "mixedHorizontalRedGreen" -> R.attr.mixedHorizontalRedGreen
                "mixedHorizontalRedOrange" -> R.attr.mixedHorizontalRedOrange
                "mixedHorizontalRedYellow" -> R.attr.mixedHorizontalRedYellow
                "mixedHorizontalRedBlue" -> R.attr.mixedHorizontalRedBlue
                "mixedHorizontalRedViolet" -> R.attr.mixedHorizontalRedViolet
                "mixedVerticalGreenOrange" -> R.attr.mixedVerticalGreenOrange
                "mixedVerticalGreenBlue" -> R.attr.mixedVerticalGreenBlue
                "mixedVerticalGreenViolet" -> R.attr.mixedVerticalGreenViolet
                "mixedVerticalGreenYellow" -> R.attr.mixedVerticalGreenYellow
                "mixedVerticalGreenRed" -> R.attr.mixedVerticalGreenRed
                "mixedVerticalOrangeYellow" -> R.attr.mixedVerticalOrangeYellow
                "mixedVerticalOrangeViolet" -> R.attr.mixedVerticalOrangeViolet
                "mixedVerticalOrangeRed" -> R.attr.mixedVerticalOrangeRed
                "mixedVerticalOrangeBlue" -> R.attr.mixedVerticalOrangeBlue
                "mixedVerticalOrangeGreen" -> R.attr.mixedVerticalOrangeGreen
                "mixedVerticalVioletOrange" -> R.attr.mixedVerticalVioletOrange
                "mixedVerticalVioletYellow" -> R.attr.mixedVerticalVioletYellow
                "mixedVerticalVioletRed" -> R.attr.mixedVerticalVioletRed
                "mixedVerticalVioletBlue" -> R.attr.mixedVerticalVioletBlue
                "mixedVerticalVioletGreen" -> R.attr.mixedVerticalVioletGreen
                "mixedVerticalYellowOrange" -> R.attr.mixedVerticalYellowOrange
                "mixedVerticalYellowViolet" -> R.attr.mixedVerticalYellowViolet
                "mixedVerticalYellowGreen" -> R.attr.mixedVerticalYellowGreen
                "mixedVerticalYellowBlue" -> R.attr.mixedVerticalYellowBlue
                "mixedVerticalYellowRed" -> R.attr.mixedVerticalYellowRed
                "mixedVerticalBlueOrange" -> R.attr.mixedVerticalBlueOrange
                "mixedVerticalBlueYellow" -> R.attr.mixedVerticalBlueYellow
                "mixedVerticalBlueViolet" -> R.attr.mixedVerticalBlueViolet
                "mixedVerticalBlueGreen" -> R.attr.mixedVerticalBlueGreen
                "mixedVerticalBlueRed" -> R.attr.mixedVerticalBlueRed
                "mixedVerticalRedGreen" -> R.attr.mixedVerticalRedGreen
                "mixedVerticalRedOrange" -> R.attr.mixedVerticalRedOrange
                "mixedVerticalRedYellow" -> R.attr.mixedVerticalRedYellow
                "mixedVerticalRedBlue" -> R.attr.mixedVerticalRedBlue
                "mixedVerticalRedViolet" -> R.attr.mixedVerticalRedViolet
                else -> null
            }

            // An unknown name is only logged; binding continues with a null attribute, which makes
            // the chain below yield no drawable.
            if (gradientStyleAttr == null) {
                LogFacade.logError("GradientLinear style is not supported - $gradientStyle")
            }

            // getDimension returns pixels as a float and toInt truncates, so a value of 16.75
            // becomes a radius of 16.
            val backgroundRadius = context.resources.getDimension(R.dimen.content_padding).toInt()
            // Each step passes null onward, so a null attribute skips all of them. With no
            // AttributeSet, the values come from the style the theme assigns to that attribute.
            // The numbers passed to the getters are indices into StyleableIds.linearGradient, each
            // defaulting to zero. The stored integer is used as a position in Orientation.entries.
            // The styled attributes are recycled only after all values have been read into Params.
            val background = gradientStyleAttr
                ?.let { context.obtainStyledAttributes(null, StyleableIds.linearGradient, it, 0) }
                ?.let { attributes ->
                    AvitoLinearGradientDrawable.Params(
                        attributes.getColor(3, 0),
                        attributes.getColor(0, 0),
                        attributes.getFloat(1, 0f),
                        AvitoLinearGradientDrawable.Orientation.entries[attributes.getInt(2, 0)],
                        backgroundRadius,
                    ).also { attributes.recycle() }
                }
                ?.let { params -> AvitoLinearGradientDrawable(params) }

            // When no drawable could be built, for example from an unknown style name, the
            // plain drawable is used, replacing any gradient from an earlier bind.
            if (background != null) {
                // A new drawable is built on every bind, so cards never share one gradient
                // instance.
                rootLayout.background = background
            } else {
                // getDrawable is called on each fallback, giving the card its own drawable rather
                // than one shared between holders.
                rootLayout.background = rootLayout.context.getDrawable(R.drawable.bg_white_16)
            }
        } ?: run {
            // Reached only when the product has no style or no gradient name, which clears any
            // gradient left by an earlier bind.
            rootLayout.background = rootLayout.context.getDrawable(R.drawable.bg_white_16)
        }

        // A null original price hides the view. Otherwise the text is set before the view is
        // shown, so it never appears with the previous product's price.
        item.product.originalPrice?.let { oldPrice ->
            originalPriceView.text = oldPrice
            originalPriceView.show()
        } ?: originalPriceView.hide()

        // Handled the same way as the original price: the view is visible only when a unit price
        // is present.
        item.product.unitPrice?.let { unitPrice ->
            unitPriceView.text = unitPrice
            unitPriceView.show()
        } ?: unitPriceView.hide()

        // These three texts are assigned on every bind with no visibility change, so each one
        // always reflects the current product.
        priceTitleView.text = item.product.priceTitle
        priceSubtitleView.text = item.product.priceSubtitle
        priceView.text = item.product.price
    }
}
