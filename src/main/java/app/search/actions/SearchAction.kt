package app.search.actions

import banner.BannerButton2
import ru.dalvenix.network.data.preview.ProductSummary
import ui.button.ButtonStyle2

/**
 * This interface is sealed, so every exhaustive when over these actions must handle each new case
 * added here.
 */
sealed interface SearchAction {

  data object CheckAuthIfNeed : SearchAction

  data class OnProductClick(val product: ProductSummary) : SearchAction

  data class OnSearchHistoryItemClick(val searchValue: String) : SearchAction

  data class OnSearchChange(val newValue: String) : SearchAction

  data object OnBackPressed : SearchAction

  data object OnAbandonScreen : SearchAction

  data object OnHelpButtonClick : SearchAction

  data object OnDismissDialog : SearchAction

  data object OnSearchButtonClick : SearchAction

  data class OnButtonItemClick(val buttonType: ButtonStyle2) : SearchAction

  /**
   * Banner actions carry bannerId so the handler can tell which banner the click or close came
   * from.
   */
  data class OnBannerClicked(val bannerId: String, val bannerButton: BannerButton2) : SearchAction

  data class OnBannerClosed(val bannerId: String) : SearchAction

  data class OnLinkClick(val uri: String) : SearchAction

  data object OpenReportsScreen : SearchAction
}
