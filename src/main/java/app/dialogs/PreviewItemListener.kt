/*
 * Callbacks an ItemsDialog reports to its owner for product, button and link clicks and for
 * closing.
 */
package app.dialogs

import ui.button.ButtonStyle2
import ru.dalvenix.network.data.preview.ProductSummary

interface PreviewItemListener {

    fun onProductClick(product: ProductSummary)

    fun onButtonClick(buttonType: ButtonStyle2)

    fun onClose()

    fun onUrlClick(url: String)
}
