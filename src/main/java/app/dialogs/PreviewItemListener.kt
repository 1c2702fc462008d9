package app.dialogs

import ru.dalvenix.items.button.button.ButtonFactory
import ru.dalvenix.network.data.preview.ProductSummary

/**
 * Callbacks from an ItemsDialog. Each implementation decides which dialog to dismiss.
 */
interface PreviewItemListener {

    fun onProductClick(product: ProductSummary)

    fun onButtonClick(buttonType: ButtonFactory.ButtonType)

    fun onClose()

    fun onUrlClick(url: String)
}
